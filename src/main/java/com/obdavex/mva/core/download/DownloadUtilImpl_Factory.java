/*
 * Builds a new DownloadUtilImpl on each get(): the wrapped provider's value is cast to Application
 * and passed to newInstance, which calls the constructor directly. The private constructor leaves
 * create as the way to wrap a provider.
 */
package com.obdavex.mva.core.download;

import android.app.Application;

import unnamed.DependencyProvider;

public final class DownloadUtilImpl_Factory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private DownloadUtilImpl_Factory(DependencyProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadUtilImpl get() {
    return newInstance((Application) contextProvider.get());
  }

  public static DownloadUtilImpl_Factory create(DependencyProvider contextProvider) {
    return new DownloadUtilImpl_Factory(contextProvider);
  }

  public static DownloadUtilImpl newInstance(Application context) {
    return new DownloadUtilImpl(context);
  }
}
