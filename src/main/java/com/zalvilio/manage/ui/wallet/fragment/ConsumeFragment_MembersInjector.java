/*
 * Injects ConsumeFragment's dependencies for Dagger. The only dependency is the
 * ViewModelProvider.Factory, which injectMembers takes from the stored provider and passes to the
 * base fragment's injector. create is the static way to wrap a provider.
 */
package com.zalvilio.manage.ui.wallet.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calvemex.libcommon.base.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeFragment_MembersInjector implements MembersInjector<ConsumeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConsumeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConsumeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConsumeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsumeFragment instance) {
    // The provider is read on each injection, so every fragment instance gets whatever factory the
    // provider returns at that moment.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
