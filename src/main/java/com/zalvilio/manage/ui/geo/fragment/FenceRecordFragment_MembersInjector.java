/*
 * Equips a FenceRecordFragment with a ViewModelProvider.Factory once the fragment exists; the
 * injector keeps the provider passed to the constructor or to create(), and injectMembers asks
 * that provider for a factory each time.
 */
package com.zalvilio.manage.ui.geo.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calvemex.libcommon.base.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FenceRecordFragment_MembersInjector implements MembersInjector<FenceRecordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FenceRecordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FenceRecordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FenceRecordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FenceRecordFragment instance) {
    // Delegated to the base injector, which performs the write of the view-model factory member.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
