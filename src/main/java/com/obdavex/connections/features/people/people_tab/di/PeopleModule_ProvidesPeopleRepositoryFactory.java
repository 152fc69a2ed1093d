/*
 * Assembles the people repository from four dependencies: the remote and local people data
 * sources, and the friends and friend request remote mediators. get() resolves each dependency
 * from its own provider. It then passes them, with the module, to the static method. That method
 * calls the module's provides method and rejects a null result. The class holds no state beyond
 * the module and the providers.
 */
package com.obdavex.connections.features.people.people_tab.di;

import com.obdavex.connections.features.people.friend_requests.datasource.remote.FriendsRequestRemoteMediator;
import com.obdavex.connections.features.people.friends.datasource.remote.FriendsRemoteMediator;
import com.obdavex.connections.features.people.people_tab.data.datasource.local.PeopleLocalDataSource;
import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource;
import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PeopleModule_ProvidesPeopleRepositoryFactory implements Factory<PeopleRepository> {
  private final PeopleModule module;

  /**
   * The data source providers are stored as providers, not as values, so their construction waits
   * until get() runs.
   */
  private final Provider<PeopleRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PeopleLocalDataSource> localDataSourceProvider;

  private final Provider<FriendsRemoteMediator> friendsRemoteMediatorProvider;

  private final Provider<FriendsRequestRemoteMediator> friendsRequestRemoteMediatorProvider;

  /**
   * Only stores references; none of the four providers is called here, so building this factory
   * triggers no data source or mediator creation.
   */
  public PeopleModule_ProvidesPeopleRepositoryFactory(PeopleModule module,
      Provider<PeopleRemoteDataSource> remoteDataSourceProvider,
      Provider<PeopleLocalDataSource> localDataSourceProvider,
      Provider<FriendsRemoteMediator> friendsRemoteMediatorProvider,
      Provider<FriendsRequestRemoteMediator> friendsRequestRemoteMediatorProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.friendsRemoteMediatorProvider = friendsRemoteMediatorProvider;
    this.friendsRequestRemoteMediatorProvider = friendsRequestRemoteMediatorProvider;
  }

  @Override
  public PeopleRepository get() {
    // Each of the four providers is asked once per call, left to right: remote source, local
    // source, friends mediator, then friend request mediator. A second get() repeats all four
    // requests and calls the module again, because nothing here is cached.
    return providesPeopleRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), friendsRemoteMediatorProvider.get(), friendsRequestRemoteMediatorProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor, for callers that build
   * the factory without calling new.
   */
  public static PeopleModule_ProvidesPeopleRepositoryFactory create(PeopleModule module,
      Provider<PeopleRemoteDataSource> remoteDataSourceProvider,
      Provider<PeopleLocalDataSource> localDataSourceProvider,
      Provider<FriendsRemoteMediator> friendsRemoteMediatorProvider,
      Provider<FriendsRequestRemoteMediator> friendsRequestRemoteMediatorProvider) {
    return new PeopleModule_ProvidesPeopleRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, friendsRemoteMediatorProvider, friendsRequestRemoteMediatorProvider);
  }

  public static PeopleRepository providesPeopleRepository(PeopleModule instance,
      PeopleRemoteDataSource remoteDataSource, PeopleLocalDataSource localDataSource,
      FriendsRemoteMediator friendsRemoteMediator,
      FriendsRequestRemoteMediator friendsRequestRemoteMediator) {
    // checkNotNullFromProvides throws on a null from the module, so a returned repository is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesPeopleRepository(remoteDataSource, localDataSource, friendsRemoteMediator, friendsRequestRemoteMediator));
  }
}
