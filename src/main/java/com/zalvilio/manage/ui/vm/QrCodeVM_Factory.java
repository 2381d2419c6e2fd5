/*
 * Dagger factory that produces QrCodeVM instances from a WatchRepo provider.
 */
package com.zalvilio.manage.ui.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeVM_Factory implements Factory<QrCodeVM> {
  private final Provider<WatchRepo> repoProvider;

  public QrCodeVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public QrCodeVM get() {
    return provideInstance(repoProvider);
  }

  /**
   * Fetches the repo once per call and hands it to a new QrCodeVM; get uses this path too.
   */
  public static QrCodeVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new QrCodeVM(repoProvider.get());
  }

  public static QrCodeVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new QrCodeVM_Factory(repoProvider);
  }

  public static QrCodeVM newQrCodeVM(WatchRepo repo) {
    return new QrCodeVM(repo);
  }
}
