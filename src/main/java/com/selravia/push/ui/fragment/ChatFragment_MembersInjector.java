/*
 * Supplies a ChatFragment with its ViewModelProvider.Factory through Dagger's MembersInjector
 * contract. create wraps a provider, and each injectMembers call pulls one factory from it and
 * hands the fragment and that factory to the shared BaseVMFragment helper.
 */
package com.selravia.push.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calvemex.libcommon.base.BaseVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChatFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChatFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // The provider is asked on every call, not once at construction, so the binding's scope
    // decides whether separate fragments receive the same factory object.
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
