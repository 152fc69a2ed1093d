/*
 * Turns a Retrofit instance into the NotificationsAPI through the module's
 * providesNotificationsAPI method. Each get takes the Retrofit from cxnRetrofitProvider and checks
 * the result for null before returning it.
 */
package com.obdavex.mva.news.notifications.di;

import com.obdavex.mva.news.notifications.data.api.NotificationsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A Named qualifier is part of this binding, so the Retrofit involved is told apart from any other
 * Retrofit by name, not by type alone.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationsModule_ProvidesNotificationsAPIFactory implements Factory<NotificationsAPI> {
  private final NotificationsModule module;

  private final Provider<Retrofit> cxnRetrofitProvider;

  public NotificationsModule_ProvidesNotificationsAPIFactory(NotificationsModule module,
      Provider<Retrofit> cxnRetrofitProvider) {
    this.module = module;
    this.cxnRetrofitProvider = cxnRetrofitProvider;
  }

  @Override
  public NotificationsAPI get() {
    return providesNotificationsAPI(module, cxnRetrofitProvider.get());
  }

  public static NotificationsModule_ProvidesNotificationsAPIFactory create(
      NotificationsModule module, Provider<Retrofit> cxnRetrofitProvider) {
    return new NotificationsModule_ProvidesNotificationsAPIFactory(module, cxnRetrofitProvider);
  }

  public static NotificationsAPI providesNotificationsAPI(NotificationsModule instance,
      Retrofit cxnRetrofit) {
    // A null API from the module becomes a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationsAPI(cxnRetrofit));
  }
}
