/*
 * Injects a ViewModelProvider.Factory into LocationChildFragment instances; the view-model factory
 * is the only member set, and it is written through the base fragment injector rather than
 * directly.
 */
package com.zalvilio.manage.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calvemex.libcommon.base.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationChildFragment_MembersInjector implements MembersInjector<LocationChildFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LocationChildFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationChildFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LocationChildFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationChildFragment instance) {
    // Takes an already constructed fragment and changes it in place; it returns nothing and sets
    // nothing beyond the factory.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
