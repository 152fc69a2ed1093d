/*
 * Yields the MVAnalyticsHelper binding by taking an Application from its provider and passing it
 * to AnalyticsModule.provideMVAnalytics. A null result is turned into an immediate failure. The
 * singleton scope is only recorded as metadata: this class keeps no cache, so each get() calls the
 * module method again.
 */
package com.obdavex.mva.analytics.di;

import android.app.Application;

import com.obdavex.analytics.segment.MVAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class AnalyticsModule_ProvideMVAnalyticsFactory implements Factory<MVAnalyticsHelper> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideMVAnalyticsFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MVAnalyticsHelper get() {
    // The Application is resolved on every call, not once in the constructor.
    return provideMVAnalytics(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvideMVAnalyticsFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideMVAnalyticsFactory(module, applicationProvider);
  }

  public static MVAnalyticsHelper provideMVAnalytics(AnalyticsModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMVAnalytics(application));
  }
}
