/*
 * Creates a FriendManagementRepository through ChatModule from a remote data source, a
 * blocked-users local data source and a BlockedUserRemoteMediator. get pulls one value from each
 * provider, in that order, and passes them with the stored module to the static provide method.
 * That method calls the module and throws a NullPointerException if the module returns null. The
 * remote and local data sources have the types returned by the ChatModule factories for those
 * objects, whose own null checks mean non-null values arrive here when those factories serve as
 * the providers.
 */
package com.obdavex.mva.message.chat.presentation.di;

import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator;
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSource;
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvideFriendManagementRepositoryFactory implements Factory<FriendManagementRepository> {
  private final ChatModule module;

  private final Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider;

  private final Provider<BlockedUsersLocalDataSource> localDataSourceProvider;

  /**
   * Asked only after both data sources have been obtained, on every get.
   */
  private final Provider<BlockedUserRemoteMediator> blockedUserRemoteMediatorProvider;

  public ChatModule_ProvideFriendManagementRepositoryFactory(ChatModule module,
      Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider,
      Provider<BlockedUsersLocalDataSource> localDataSourceProvider,
      Provider<BlockedUserRemoteMediator> blockedUserRemoteMediatorProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.blockedUserRemoteMediatorProvider = blockedUserRemoteMediatorProvider;
  }

  @Override
  public FriendManagementRepository get() {
    // Left-to-right evaluation asks for the remote source, then the local source, then the
    // mediator. An exception from any of them leaves no repository built and skips the remaining
    // providers.
    return provideFriendManagementRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), blockedUserRemoteMediatorProvider.get());
  }

  public static ChatModule_ProvideFriendManagementRepositoryFactory create(ChatModule module,
      Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider,
      Provider<BlockedUsersLocalDataSource> localDataSourceProvider,
      Provider<BlockedUserRemoteMediator> blockedUserRemoteMediatorProvider) {
    return new ChatModule_ProvideFriendManagementRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, blockedUserRemoteMediatorProvider);
  }

  /**
   * Can be called without any providers by code that already holds the three parts; it applies the
   * same null check as get.
   */
  public static FriendManagementRepository provideFriendManagementRepository(ChatModule instance,
      FriendManagementRemoteDataSource remoteDataSource,
      BlockedUsersLocalDataSource localDataSource,
      BlockedUserRemoteMediator blockedUserRemoteMediator) {
    // Rejects a null repository with a NullPointerException, so the use-case factory that consumes
    // this repository never receives null from it.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendManagementRepository(remoteDataSource, localDataSource, blockedUserRemoteMediator));
  }
}
