package com.calvemex.libbase.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * Bottom sheet with a ViewModel: dagger-android injects {@link #viewModelFactory} when the sheet
 * attaches, then {@link #onInject()} runs, where a subclass creates its {@link #viewModel} from the
 * factory (new ViewModelProvider(this, viewModelFactory).get(...)).
 */
public abstract class BaseBottomVMSheetDialog<T extends ViewDataBinding, V extends ViewModel>
        extends BaseBottomSheetDialogFragment<T> {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    protected V viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        onInject();
    }

    protected void onInject() {
    }
}
