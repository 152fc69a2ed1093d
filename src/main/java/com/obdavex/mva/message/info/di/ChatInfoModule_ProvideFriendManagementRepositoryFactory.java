/*
 * Builds the FriendManagementRepository binding by combining a remote data source, a
 * BlockedUsersLocalDataSource and a BlockedUserRemoteMediator. get resolves these three providers
 * left to right and hands them to provideFriendManagementRepository, which calls ChatInfoModule's
 * method and throws if it returns null. The block-user and get-friend-status use-case factories in
 * this package each take this repository as their single input. The repository therefore sits
 * between the data sources and the use cases.
 */
package com.obdavex.mva.message.info.di;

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
public final class ChatInfoModule_ProvideFriendManagementRepositoryFactory implements Factory<FriendManagementRepository> {
  private final ChatInfoModule module;

  private final Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider;

  /**
   * Resolving this provider through the local-data-source factory also resolves the two DAO
   * providers behind that factory.
   */
  private final Provider<BlockedUsersLocalDataSource> localDataSourceProvider;

  private final Provider<BlockedUserRemoteMediator> blockedUserRemoteMediatorProvider;

  public ChatInfoModule_ProvideFriendManagementRepositoryFactory(ChatInfoModule module,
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
    // Every get call asks all three providers again. The ActivityScope named above leaves caching
    // to the component; without that cache, each call would rebuild the repository together with
    // its whole data-source chain.
    return provideFriendManagementRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), blockedUserRemoteMediatorProvider.get());
  }

  public static ChatInfoModule_ProvideFriendManagementRepositoryFactory create(
      ChatInfoModule module,
      Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider,
      Provider<BlockedUsersLocalDataSource> localDataSourceProvider,
      Provider<BlockedUserRemoteMediator> blockedUserRemoteMediatorProvider) {
    return new ChatInfoModule_ProvideFriendManagementRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, blockedUserRemoteMediatorProvider);
  }

  public static FriendManagementRepository provideFriendManagementRepository(ChatInfoModule instance,
      FriendManagementRemoteDataSource remoteDataSource,
      BlockedUsersLocalDataSource localDataSource, BlockedUserRemoteMediator mediator) {
    // The null check covers only the returned repository. The three inputs are passed to the
    // module unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendManagementRepository(remoteDataSource, localDataSource, mediator));
  }
}
