/*
 * Injects InterceptRecordFragment's ViewModelProvider.Factory by delegating to the setter
 * generated for BaseVMFragment. The provider is stored at construction and read only when
 * injectMembers runs.
 */
package com.zalvilio.manage.ui.intercept.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calvemex.libcommon.base.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterceptRecordFragment_MembersInjector implements MembersInjector<InterceptRecordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InterceptRecordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InterceptRecordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InterceptRecordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InterceptRecordFragment instance) {
    // Each injection asks the provider again, so a fragment that is injected a second time gets
    // whatever instance the provider returns at that moment.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
