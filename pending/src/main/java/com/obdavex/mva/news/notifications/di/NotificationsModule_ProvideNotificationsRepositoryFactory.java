/*
 * Supplies a NotificationsRepository built from three parts: the remote data source, the local
 * data source and the remote mediator. Each part is pulled from its own provider and passed, in
 * that order, to the module's provideNotificationsRepository method. The static create and provide
 * methods let a component build this factory, or call the module, without going through get().
 */
package com.obdavex.mva.news.notifications.di;

import com.obdavex.mva.news.notifications.data.datasource.local.NotificationsLocalDataSource;
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteDataSource;
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteMediator;
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope here is recorded only as metadata. Reuse of one repository comes from the component's
 * DoubleCheck wrapper, not from this class.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {

  private final NotificationsModule module;

  private final Provider<NotificationsRemoteDataSource> notificationsRemoteDataSourceProvider;

  private final Provider<NotificationsLocalDataSource> notificationsLocalDataSourceProvider;

  private final Provider<NotificationsRemoteMediator> notificationsRemoteMediatorProvider;

  public NotificationsModule_ProvideNotificationsRepositoryFactory(NotificationsModule module,
      Provider<NotificationsRemoteDataSource> notificationsRemoteDataSourceProvider,
      Provider<NotificationsLocalDataSource> notificationsLocalDataSourceProvider,
      Provider<NotificationsRemoteMediator> notificationsRemoteMediatorProvider) {
    this.module = module;
    this.notificationsRemoteDataSourceProvider = notificationsRemoteDataSourceProvider;
    this.notificationsLocalDataSourceProvider = notificationsLocalDataSourceProvider;
    this.notificationsRemoteMediatorProvider = notificationsRemoteMediatorProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The three arguments are fetched left to right on every call: remote source, local source,
    // then mediator. This factory holds no instance itself, so each get() calls the module again
    // and returns whatever the module builds.
    return provideNotificationsRepository(module, notificationsRemoteDataSourceProvider.get(), notificationsLocalDataSourceProvider.get(), notificationsRemoteMediatorProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsRepositoryFactory create(
      NotificationsModule module,
      Provider<NotificationsRemoteDataSource> notificationsRemoteDataSourceProvider,
      Provider<NotificationsLocalDataSource> notificationsLocalDataSourceProvider,
      Provider<NotificationsRemoteMediator> notificationsRemoteMediatorProvider) {
    return new NotificationsModule_ProvideNotificationsRepositoryFactory(module, notificationsRemoteDataSourceProvider, notificationsLocalDataSourceProvider, notificationsRemoteMediatorProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(NotificationsModule instance,
      NotificationsRemoteDataSource notificationsRemoteDataSource,
      NotificationsLocalDataSource notificationsLocalDataSource,
      NotificationsRemoteMediator notificationsRemoteMediator) {
    // The module method takes the remote source, local source and mediator in this sequence. A
    // null repository from it raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRepository(notificationsRemoteDataSource, notificationsLocalDataSource, notificationsRemoteMediator));
  }
}
