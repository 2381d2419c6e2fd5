/*
 * Completes a HomeFragment2 after construction by giving it a ViewModelProvider.Factory; the
 * injector holds one provider, and the field write itself is delegated to
 * BaseVMFragment_MembersInjector rather than done here.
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
public final class HomeFragment2_MembersInjector implements MembersInjector<HomeFragment2> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeFragment2_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment2> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeFragment2_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment2 instance) {
    // A factory is fetched from the provider on every injection, so each fragment receives
    // whatever that provider yields at that moment.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
