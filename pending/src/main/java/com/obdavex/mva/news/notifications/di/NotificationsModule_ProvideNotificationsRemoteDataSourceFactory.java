/*
 * Supplies a NotificationsRemoteDataSource by passing the NotificationsAPI from the held provider
 * to the module's provideNotificationsRemoteDataSource method. The static method can be called
 * directly when an API instance is already in hand.
 */
package com.obdavex.mva.news.notifications.di;

import com.obdavex.mva.news.notifications.data.api.NotificationsAPI;
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvideNotificationsRemoteDataSourceFactory implements Factory<NotificationsRemoteDataSource> {

  /**
   * In the notifications component, this is the same module instance that is handed to every other
   * notifications factory.
   */
  private final NotificationsModule module;

  private final Provider<NotificationsAPI> apiProvider;

  public NotificationsModule_ProvideNotificationsRemoteDataSourceFactory(
      NotificationsModule module, Provider<NotificationsAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationsRemoteDataSource get() {
    // No caching happens here: every get() asks for the API again and calls the module again.
    return provideNotificationsRemoteDataSource(module, apiProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsRemoteDataSourceFactory create(
      NotificationsModule module, Provider<NotificationsAPI> apiProvider) {
    return new NotificationsModule_ProvideNotificationsRemoteDataSourceFactory(module, apiProvider);
  }

  public static NotificationsRemoteDataSource provideNotificationsRemoteDataSource(
      NotificationsModule instance, NotificationsAPI api) {
    // A null result from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRemoteDataSource(api));
  }
}
