/*
 * Assembles a BlockedUserRemoteMediator from three dependencies, each taken from its own provider:
 * a remote friend-management data source, a local blocked-users data source and the app database.
 * get resolves all three and passes them to the static helper, which forwards them to the module
 * in the same order and refuses a null result. The component feeds this factory from the
 * DoubleCheck-wrapped data-source providers, so those two arguments are shared instances. The
 * database comes straight from the outer component on every call.
 */
package com.obdavex.mva.message.chat.presentation.di;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ChatModule_ProvidesBlockedUsersRemoteMediatorFactory implements Factory<BlockedUserRemoteMediator> {
  private final ChatModule module;

  private final Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider;

  private final Provider<BlockedUsersLocalDataSource> localDataSourceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ChatModule_ProvidesBlockedUsersRemoteMediatorFactory(ChatModule module,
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
    // All three providers are resolved before the module runs, so a failure in any of them aborts
    // construction, for example a null database from the outer component raising
    // NullPointerException, and no mediator is built.
    return providesBlockedUsersRemoteMediator(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), appDatabaseProvider.get());
  }

  public static ChatModule_ProvidesBlockedUsersRemoteMediatorFactory create(ChatModule module,
      Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider,
      Provider<BlockedUsersLocalDataSource> localDataSourceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ChatModule_ProvidesBlockedUsersRemoteMediatorFactory(module, remoteDataSourceProvider, localDataSourceProvider, appDatabaseProvider);
  }

  public static BlockedUserRemoteMediator providesBlockedUsersRemoteMediator(ChatModule instance,
      FriendManagementRemoteDataSource remoteDataSource,
      BlockedUsersLocalDataSource localDataSource, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesBlockedUsersRemoteMediator(remoteDataSource, localDataSource, appDatabase));
  }
}
