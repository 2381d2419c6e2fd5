/*
 * Supplies HarassRecordFragment with its ViewModelProvider.Factory. create wraps the provider, and
 * injectMembers takes one factory from it and passes it to the setter generated for
 * BaseVMFragment.
 */
package com.zalvilio.manage.ui.intercept.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calvemex.libcommon.base.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HarassRecordFragment_MembersInjector implements MembersInjector<HarassRecordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HarassRecordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HarassRecordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HarassRecordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HarassRecordFragment instance) {
    // get() runs on every injection, so whether fragments share one factory depends on how the
    // provider is scoped.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
