/*
 * Injects ObtainFragment for Dagger. Its one dependency, a ViewModelProvider.Factory, comes from
 * the stored provider and is set through BaseVMFragment_MembersInjector, the same path
 * ConsumeFragment uses.
 */
package com.zalvilio.manage.ui.wallet.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calvemex.libcommon.base.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObtainFragment_MembersInjector implements MembersInjector<ObtainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ObtainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ObtainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ObtainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ObtainFragment instance) {
    // The factory is fetched on every call rather than once in the constructor, so injecting two
    // fragments queries the provider twice.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
