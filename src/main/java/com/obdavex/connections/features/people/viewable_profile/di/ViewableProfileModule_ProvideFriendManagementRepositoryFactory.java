/*
 * Builds the FriendManagementRepository that the use-case factories in this package take as their
 * single input. The repository combines a remote data source, a BlockedUsersLocalDataSource, a
 * BlockedUserRemoteMediator and a PeopleLocalDataSource. get() resolves each of the four providers
 * and hands them, with the module, to the static provideFriendManagementRepository, which
 * null-checks the module's result. create() is the static route for wiring the module and
 * providers into a new factory.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource;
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

/**
 * Scope is metadata only; this class caches nothing, so unless the component caches the binding,
 * each get() builds a new repository and pulls new inputs from the providers.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ViewableProfileModule_ProvideFriendManagementRepositoryFactory implements Factory<FriendManagementRepository> {
  private final ViewableProfileModule module;

  private final Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider;

  /**
   * According to its own factory, this local data source is built from a BlockedUserDao and a
   * RemoteKeysDao.
   */
  private final Provider<BlockedUsersLocalDataSource> localDataSourceProvider;

  private final Provider<BlockedUserRemoteMediator> blockedUserRemoteMediatorProvider;

  private final Provider<PeopleLocalDataSource> peopleLocalDataSourceProvider;

  /**
   * The providers are only stored; no data source is created until get().
   */
  public ViewableProfileModule_ProvideFriendManagementRepositoryFactory(
      ViewableProfileModule module,
      Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider,
      Provider<BlockedUsersLocalDataSource> localDataSourceProvider,
      Provider<BlockedUserRemoteMediator> blockedUserRemoteMediatorProvider,
      Provider<PeopleLocalDataSource> peopleLocalDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.blockedUserRemoteMediatorProvider = blockedUserRemoteMediatorProvider;
    this.peopleLocalDataSourceProvider = peopleLocalDataSourceProvider;
  }

  @Override
  public FriendManagementRepository get() {
    // Providers are invoked left to right: remote data source, blocked-users local source,
    // mediator, then people local source. If one throws, the later ones are skipped and no
    // repository is returned.
    return provideFriendManagementRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), blockedUserRemoteMediatorProvider.get(), peopleLocalDataSourceProvider.get());
  }

  public static ViewableProfileModule_ProvideFriendManagementRepositoryFactory create(
      ViewableProfileModule module,
      Provider<FriendManagementRemoteDataSource> remoteDataSourceProvider,
      Provider<BlockedUsersLocalDataSource> localDataSourceProvider,
      Provider<BlockedUserRemoteMediator> blockedUserRemoteMediatorProvider,
      Provider<PeopleLocalDataSource> peopleLocalDataSourceProvider) {
    return new ViewableProfileModule_ProvideFriendManagementRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, blockedUserRemoteMediatorProvider, peopleLocalDataSourceProvider);
  }

  public static FriendManagementRepository provideFriendManagementRepository(
      ViewableProfileModule instance, FriendManagementRemoteDataSource remoteDataSource,
      BlockedUsersLocalDataSource localDataSource,
      BlockedUserRemoteMediator blockedUserRemoteMediator,
      PeopleLocalDataSource peopleLocalDataSource) {
    // A null repository from the module causes checkNotNullFromProvides to throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendManagementRepository(remoteDataSource, localDataSource, blockedUserRemoteMediator, peopleLocalDataSource));
  }
}
