/*
 * Builds the NotificationsLocalDataSource from two DAOs, NotificationDao and RemoteKeysDao, by
 * handing both to the module's providesNotificationsDataSource method. Each get call resolves both
 * DAO providers first, in that order. It then makes one module call and rejects a null result. The
 * factory holds the providers, not their values, so the DAOs are requested only when a data source
 * is asked for.
 */
package com.obdavex.mva.news.notifications.di;

import com.obdavex.mva.database.entities.notification.NotificationDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;
import com.obdavex.mva.news.notifications.data.datasource.local.NotificationsLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvidesNotificationsDataSourceFactory implements Factory<NotificationsLocalDataSource> {
  private final NotificationsModule module;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<RemoteKeysDao> remoteKeysDaoProvider;

  public NotificationsModule_ProvidesNotificationsDataSourceFactory(NotificationsModule module,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    this.module = module;
    this.notificationDaoProvider = notificationDaoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
  }

  @Override
  public NotificationsLocalDataSource get() {
    // Arguments are evaluated left to right, so notificationDaoProvider is asked before
    // remoteKeysDaoProvider. If the first throws, the second is never requested.
    return providesNotificationsDataSource(module, notificationDaoProvider.get(), remoteKeysDaoProvider.get());
  }

  public static NotificationsModule_ProvidesNotificationsDataSourceFactory create(
      NotificationsModule module, Provider<NotificationDao> notificationDaoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    return new NotificationsModule_ProvidesNotificationsDataSourceFactory(module, notificationDaoProvider, remoteKeysDaoProvider);
  }

  public static NotificationsLocalDataSource providesNotificationsDataSource(
      NotificationsModule instance, NotificationDao notificationDao,
      RemoteKeysDao remoteKeysDao) {
    // Only the returned data source is null-checked; the DAO arguments pass through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationsDataSource(notificationDao, remoteKeysDao));
  }
}
