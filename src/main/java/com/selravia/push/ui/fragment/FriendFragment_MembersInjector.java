/*
 * Gives a FriendFragment its ViewModelProvider.Factory under Dagger's MembersInjector contract.
 * The constructor or create stores one provider, and injectMembers resolves it and forwards the
 * result with the fragment to BaseVMFragment_MembersInjector.
 */
package com.selravia.push.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calvemex.libcommon.base.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendFragment_MembersInjector implements MembersInjector<FriendFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FriendFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FriendFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FriendFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FriendFragment instance) {
    // Each call fetches a factory from the provider, so injecting two fragments makes two get()
    // calls. Whether they get one shared object depends on how the binding is scoped.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
