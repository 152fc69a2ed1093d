/*
 * Builds DownloadUtilImpl instances for Dagger, taking the Application from one provider and
 * passing it to the constructor through newInstance.
 */
package com.obdavex.mva.meditation.mixer.managers;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded; get() builds a new object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DownloadUtilImpl_Factory implements Factory<DownloadUtilImpl> {
  /**
   * Typed as Application, so the constructor receives the application object rather than a
   * shorter-lived context.
   */
  private final Provider<Application> contextProvider;

  public DownloadUtilImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadUtilImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DownloadUtilImpl_Factory create(Provider<Application> contextProvider) {
    return new DownloadUtilImpl_Factory(contextProvider);
  }

  public static DownloadUtilImpl newInstance(Application context) {
    return new DownloadUtilImpl(context);
  }
}
