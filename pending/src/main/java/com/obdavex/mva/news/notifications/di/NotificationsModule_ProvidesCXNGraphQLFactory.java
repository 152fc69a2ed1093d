/*
 * Supplies the Retrofit instance built by the module's providesCXNGraphQL method, so the
 * dependency graph can request it through the Factory interface. Both get and the static helper
 * end in that one module call.
 */
package com.obdavex.mva.news.notifications.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * A Named qualifier belongs to this binding, so this Retrofit is requested by name and not by type
 * alone.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationsModule_ProvidesCXNGraphQLFactory implements Factory<Retrofit> {
  private final NotificationsModule module;

  public NotificationsModule_ProvidesCXNGraphQLFactory(NotificationsModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providesCXNGraphQL(module);
  }

  public static NotificationsModule_ProvidesCXNGraphQLFactory create(NotificationsModule module) {
    return new NotificationsModule_ProvidesCXNGraphQLFactory(module);
  }

  /**
   * Throws NullPointerException when the module method returns null, so this Retrofit binding
   * never resolves to null.
   */
  public static Retrofit providesCXNGraphQL(NotificationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCXNGraphQL());
  }
}
