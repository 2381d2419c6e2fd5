package com.calvemex.libcommon.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

/**
 * A screen with a view model. onCreate runs, in order: {@link #beforeOnCreate()},
 * {@link #onInject()} (dagger-android injection, then the subclass creates {@link #viewModel}
 * with {@link #viewModelFactory}), the layout with its toolbar, initView, initData, initListener
 * and finally {@link #observerData()}.
 */
public abstract class BaseVMActivity<B extends ViewDataBinding, VM extends ViewModel>
        extends BaseInjectActivity<B> {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    protected VM viewModel;

    private ProgressDialogHolder progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        beforeOnCreate();
        super.onCreate(savedInstanceState);
        observerData();
    }

    /** Runs first in onCreate, before the injection and the layout. */
    protected void beforeOnCreate() {
    }

    /** Registers the observers of the view model's data; runs last in onCreate. */
    protected void observerData() {
    }

    /** Shows the loading dialog while {@code progress} is true. */
    public void setupWithProgress(LiveData<Boolean> progress) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHolder(this);
        }
        progress.observe(this, show -> progressDialog.show(Boolean.TRUE.equals(show)));
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.release();
        }
        super.onDestroy();
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
