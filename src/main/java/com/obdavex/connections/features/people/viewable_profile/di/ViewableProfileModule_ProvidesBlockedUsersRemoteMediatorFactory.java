/*
 * Builds a BlockedUserRemoteMediator from three inputs: the remote friend-management data source,
 * the local blocked-users data source and the AppDatabase. get() resolves each input from its
 * provider in that order and passes them to the static providesBlockedUsersRemoteMediator. That
 * helper delegates to the module and throws if the module returns null. No mediator is retained
 * here, so each get() asks the module for one again.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource;
import com.obdavex.mva.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ViewableProfileModule_ProvidesBlockedUsersRemoteMediatorFactory implements Factory<BlockedUserRemoteMediator> {
  private final ViewableProfileModule module;

  private final Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider;

  private final Provider<BlockedUsersLocalDataSource> localDataSourceProvider;

  /**
   * This is the same AppDatabase type that the remote-keys DAO provision consumes. It is resolved
   * fresh from this provider on every get().
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public ViewableProfileModule_ProvidesBlockedUsersRemoteMediatorFactory(
      ViewableProfileModule module,
      Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider,
      Provider<BlockedUsersLocalDataSource> localDataSourceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BlockedUserRemoteMediator get() {
    // Resolution order is remote source, then local source, then database. A failure in an earlier
    // provider stops the later ones and skips the module call.
    return providesBlockedUsersRemoteMediator(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), appDatabaseProvider.get());
  }

  public static ViewableProfileModule_ProvidesBlockedUsersRemoteMediatorFactory create(
      ViewableProfileModule module,
      Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider,
      Provider<BlockedUsersLocalDataSource> localDataSourceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ViewableProfileModule_ProvidesBlockedUsersRemoteMediatorFactory(module, remoteDataSourceProvider, localDataSourceProvider, appDatabaseProvider);
  }

  public static BlockedUserRemoteMediator providesBlockedUsersRemoteMediator(
      ViewableProfileModule instance, FriendManagementRemoteDataSource remoteDataSource,
      BlockedUsersLocalDataSource localDataSource, AppDatabase appDatabase) {
    // Non-null check: a null mediator from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesBlockedUsersRemoteMediator(remoteDataSource, localDataSource, appDatabase));
  }
}
