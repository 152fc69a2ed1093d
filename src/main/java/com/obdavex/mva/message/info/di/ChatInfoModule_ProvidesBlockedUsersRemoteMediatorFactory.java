/*
 * Creates the BlockedUserRemoteMediator. It takes a FriendManagementRemoteDataSource, a
 * BlockedUsersLocalDataSource and the AppDatabase from three providers and passes them, in that
 * order, to ChatInfoModule.providesBlockedUsersRemoteMediator. The factory holds only the module
 * and the providers and resolves nothing until get() runs, so it can be built before those objects
 * exist. In the chat-info component the two data-source providers are caching wrappers, while the
 * database provider asks the connections component again on every call.
 */
package com.obdavex.mva.message.info.di;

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

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatInfoModule_ProvidesBlockedUsersRemoteMediatorFactory implements Factory<BlockedUserRemoteMediator> {
  private final ChatInfoModule module;

  private final Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider;

  private final Provider<BlockedUsersLocalDataSource> localDataSourceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ChatInfoModule_ProvidesBlockedUsersRemoteMediatorFactory(ChatInfoModule module,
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
    // Each get() resolves all three providers again. Whether that gives shared or fresh objects
    // depends on the providers passed to create.
    return providesBlockedUsersRemoteMediator(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), appDatabaseProvider.get());
  }

  public static ChatInfoModule_ProvidesBlockedUsersRemoteMediatorFactory create(
      ChatInfoModule module,
      Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider,
      Provider<BlockedUsersLocalDataSource> localDataSourceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ChatInfoModule_ProvidesBlockedUsersRemoteMediatorFactory(module, remoteDataSourceProvider, localDataSourceProvider, appDatabaseProvider);
  }

  public static BlockedUserRemoteMediator providesBlockedUsersRemoteMediator(ChatInfoModule instance,
      FriendManagementRemoteDataSource remoteDataSource, BlockedUsersLocalDataSource localDataSource,
      AppDatabase appDatabase) {
    // A null mediator from the module raises a NullPointerException here instead of reaching the
    // repository factory that takes this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesBlockedUsersRemoteMediator(remoteDataSource, localDataSource, appDatabase));
  }
}
