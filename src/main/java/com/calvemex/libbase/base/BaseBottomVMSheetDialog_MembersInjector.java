/*
 * A Dagger members injector fills the viewModelFactory field of a BaseBottomVMSheetDialog. create
 * wraps a factory Provider. injectMembers takes a factory from that provider and passes it to the
 * static injectViewModelFactory, which callers can also use directly with a factory they already
 * hold.
 */
package com.calvemex.libbase.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBottomVMSheetDialog_MembersInjector<T extends ViewDataBinding, V extends ViewModel> implements MembersInjector<BaseBottomVMSheetDialog<T, V>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseBottomVMSheetDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends ViewDataBinding, V extends ViewModel> MembersInjector<BaseBottomVMSheetDialog<T, V>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseBottomVMSheetDialog_MembersInjector<T, V>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseBottomVMSheetDialog<T, V> instance) {
    // get() is called once per injection, so the provider's scope decides whether dialogs share a
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <T extends ViewDataBinding, V extends ViewModel> void injectViewModelFactory(
      BaseBottomVMSheetDialog<T, V> instance, ViewModelProvider.Factory viewModelFactory) {
    // The field is set directly, so it cannot be private to the dialog class.
    instance.viewModelFactory = viewModelFactory;
  }
}
