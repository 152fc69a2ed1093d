/*
 * Supplies FirebaseAnalytics straight from the module's providesFirebaseAnalytics, which needs no
 * other dependency, so the factory holds only the module. Each get() calls the module method
 * again, and checkNotNullFromProvides throws a NullPointerException if it returns null.
 */
package com.obdavex.mva.common.di;

import com.google.firebase.analytics.FirebaseAnalytics;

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
    "rawtypes"
})
public final class AppModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  // The module reference is the only state, and every get() needs it.
  public AppModule_ProvidesFirebaseAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return providesFirebaseAnalytics(module);
  }

  public static AppModule_ProvidesFirebaseAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalytics());
  }
}
