/*
 * Creates MoreFeaturesVM objects for Dagger; get() and the static provideInstance() share one
 * path, resolving a WatchRepo and then constructing the view model with it.
 */
package com.zalvilio.manage.ui.features.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreFeaturesVM_Factory implements Factory<MoreFeaturesVM> {
  private final Provider<WatchRepo> repoProvider;

  public MoreFeaturesVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MoreFeaturesVM get() {
    return provideInstance(repoProvider);
  }

  public static MoreFeaturesVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new MoreFeaturesVM(repoProvider.get());
  }

  public static MoreFeaturesVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new MoreFeaturesVM_Factory(repoProvider);
  }

  // Direct construction path for callers that already hold a WatchRepo; it never touches a
  // provider, so no provider scoping applies.
  public static MoreFeaturesVM newMoreFeaturesVM(WatchRepo repo) {
    return new MoreFeaturesVM(repo);
  }
}
