/*
 * Sets the view-model factory on FenceSetFragment instances; this is the only member it fills,
 * taken from the provider supplied to the constructor or to create().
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
public final class FenceSetFragment_MembersInjector implements MembersInjector<FenceSetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FenceSetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FenceSetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FenceSetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FenceSetFragment instance) {
    // Each call fetches a new factory from the provider and hands it to the base fragment injector
    // to store on the instance.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
