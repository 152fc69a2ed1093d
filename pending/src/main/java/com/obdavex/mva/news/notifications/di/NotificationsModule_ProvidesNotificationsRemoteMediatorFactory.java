/*
 * Assembles the NotificationsRemoteMediator from a remote data source, the local data source and
 * the AppDatabase by passing all three to the module's providesNotificationsRemoteMediator method.
 * The three inputs are held as providers and resolved only inside get, so constructing this
 * factory requests none of them. ActivityScope is recorded as the binding's scope. The factory
 * itself keeps no cache and calls the module method again on every get call.
 */
package com.obdavex.mva.news.notifications.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.news.notifications.data.datasource.local.NotificationsLocalDataSource;
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteDataSource;
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteMediator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvidesNotificationsRemoteMediatorFactory implements Factory<NotificationsRemoteMediator> {
  private final NotificationsModule module;

  private final Provider<NotificationsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NotificationsLocalDataSource> localDataSourceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public NotificationsModule_ProvidesNotificationsRemoteMediatorFactory(NotificationsModule module,
      Provider<NotificationsRemoteDataSource> remoteDataSourceProvider,
      Provider<NotificationsLocalDataSource> localDataSourceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationsRemoteMediator get() {
    // Providers are asked in parameter order: remote, then local, then database. If one throws,
    // the later ones are not requested and the module is not called.
    return providesNotificationsRemoteMediator(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), appDatabaseProvider.get());
  }

  public static NotificationsModule_ProvidesNotificationsRemoteMediatorFactory create(
      NotificationsModule module,
      Provider<NotificationsRemoteDataSource> remoteDataSourceProvider,
      Provider<NotificationsLocalDataSource> localDataSourceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new NotificationsModule_ProvidesNotificationsRemoteMediatorFactory(module, remoteDataSourceProvider, localDataSourceProvider, appDatabaseProvider);
  }

  /**
   * Static, so code already holding all three values can build a mediator without a factory
   * instance. It still fails with NullPointerException when the module returns null.
   */
  public static NotificationsRemoteMediator providesNotificationsRemoteMediator(
      NotificationsModule instance, NotificationsRemoteDataSource remoteDataSource,
      NotificationsLocalDataSource localDataSource, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationsRemoteMediator(remoteDataSource, localDataSource, db));
  }
}
