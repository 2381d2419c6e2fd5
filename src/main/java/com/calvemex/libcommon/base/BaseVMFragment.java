package com.calvemex.libcommon.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvemex.libbase.base.BaseFragment;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * A fragment with a view model. When attached, {@link #onInject()} injects it (dagger-android)
 * and the subclass creates {@link #viewModel} with {@link #viewModelFactory}; once its view exists
 * initView, initData, initListener and {@link #observerData()} run.
 */
public abstract class BaseVMFragment<B extends ViewDataBinding, VM extends ViewModel>
        extends BaseFragment<B> {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    protected VM viewModel;

    private ProgressDialogHolder progressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        onInject();
        super.onAttach(context);
    }

    /**
     * Injects this fragment. Subclasses that override it call super first and may then use the
     * injected fields.
     */
    protected void onInject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observerData();
    }

    /** Registers the observers of the view model's data; runs after initListener. */
    protected void observerData() {
    }

    /** Shows the loading dialog while {@code progress} is true. */
    public void setupWithProgress(LiveData<Boolean> progress) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHolder(requireContext());
        }
        progress.observe(getViewLifecycleOwner(), show -> progressDialog.show(Boolean.TRUE.equals(show)));
    }

    @Override
    public void onDestroyView() {
        if (progressDialog != null) {
            progressDialog.release();
            progressDialog = null;
        }
        super.onDestroyView();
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
