/*
 * Injects the ViewModelProvider.Factory into a SessionFragment for Dagger. A single stored
 * provider is resolved inside injectMembers, and the value goes to the BaseVMFragment helper along
 * with the fragment, so this class holds no view-model logic of its own.
 */
package com.selravia.push.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calvemex.libcommon.base.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionFragment_MembersInjector implements MembersInjector<SessionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SessionFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SessionFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SessionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SessionFragment instance) {
    // Resolving here, not in the constructor, delays creating the factory until a fragment is
    // actually injected. Each injection repeats the get() call.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
