/*
 * Returns the MVAnalyticsHelper produced by the module's providesAnalytics, which takes no
 * arguments. get() passes straight to the static helper, so each call re-runs the module method. A
 * null result surfaces as NullPointerException rather than being injected.
 */
package com.obdavex.connections.core.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionsAppModule_ProvidesAnalyticsFactory implements Factory<MVAnalyticsHelper> {
  private final ConnectionsAppModule module;

  public ConnectionsAppModule_ProvidesAnalyticsFactory(ConnectionsAppModule module) {
    this.module = module;
  }

  @Override
  public MVAnalyticsHelper get() {
    return providesAnalytics(module);
  }

  // Only stores the module; no analytics object is made until get() is called.
  public static ConnectionsAppModule_ProvidesAnalyticsFactory create(ConnectionsAppModule module) {
    return new ConnectionsAppModule_ProvidesAnalyticsFactory(module);
  }

  public static MVAnalyticsHelper providesAnalytics(ConnectionsAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAnalytics());
  }
}
