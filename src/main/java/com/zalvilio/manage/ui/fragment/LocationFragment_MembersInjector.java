/*
 * Fills two members of a LocationFragment: the view-model factory through the shared base
 * injector, then bindUserUtils directly through injectBindUserUtils. Both values come from
 * providers stored at construction, and create() is the static entry point that builds the
 * injector from them.
 */
package com.zalvilio.manage.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calvemex.libcommon.base.BaseVMFragment_MembersInjector;
import com.calvemex.libcommon.db.BindUserUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BindUserUtils> bindUserUtilsProvider;

  public LocationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BindUserUtils> bindUserUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bindUserUtilsProvider = bindUserUtilsProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BindUserUtils> bindUserUtilsProvider) {
    return new LocationFragment_MembersInjector(viewModelFactoryProvider, bindUserUtilsProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // The base fragment's member is set first, then this class's own field; each provider is asked
    // once per injected fragment.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBindUserUtils(instance, bindUserUtilsProvider.get());
  }

  // Public and static so the field can be set without a provider; it writes the package-visible
  // bindUserUtils field with no null check.
  public static void injectBindUserUtils(LocationFragment instance, BindUserUtils bindUserUtils) {
    instance.bindUserUtils = bindUserUtils;
  }
}
