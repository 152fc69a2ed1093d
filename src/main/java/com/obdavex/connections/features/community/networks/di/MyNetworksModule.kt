/*
 * Tells Dagger how to build the networks feature's data and domain layer. Each remote source wraps
 * ApolloNetworkService, each local source wraps one or two DAOs, each repository joins local and
 * remote sources, and the use cases sit on NetworkDetailsRepository. Every provider is
 * @ActivityScope, so one component builds each object once and hands that object to every
 * consumer. Dagger calls providers in dependency order, not declaration order.
 * ApolloNetworkService, the DAOs, MVAnalyticsHelper and the MutableStateFlow are not provided here
 * and must come from outside this module.
 */
package com.obdavex.connections.features.community.networks.di

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.local.DiscoverNetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.local.MyNetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSource
import com.obdavex.connections.features.community.networks.data.datasource.local.NetworkDetailsLocalDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.DiscoverNetworksRemoteDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.DiscoverNetworksRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.MyNetworksRemoteDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.MyNetworksRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkDetailsRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkMembersRemoteDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.NetworkMembersRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.datasource.remote.TopicsRemoteDataSource
import com.obdavex.connections.features.community.networks.data.datasource.remote.TopicsRemoteDataSourceImpl
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepository
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepositoryImpl
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepository
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepositoryImpl
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepositoryImpl
import com.obdavex.connections.features.community.networks.data.repository.NetworkMembersRepository
import com.obdavex.connections.features.community.networks.data.repository.NetworkMembersRepositoryImpl
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepositoryImpl
import com.obdavex.connections.features.community.networks.data.repository.SearchNetworkRepository
import com.obdavex.connections.features.community.networks.data.repository.SearchNetworkRepositoryImpl
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.features.community.networks.domain.usecase.FetchNetworkDetailsUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.GetNetworkDetailsFlowUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.LeaveNetworkUseCase
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableStateFlow

@Module
class MyNetworksModule {

  /**
   * Binds the implementation under its interface type, so consumers depend only on
   * MyNetworksRepository. The named arguments keep this call valid if the constructor's parameter
   * order changes.
   */
  @ActivityScope
  @Provides
  fun providesMyNetworksRepository(
    myNetworksLocalDataSource: MyNetworksLocalDataSource,
    myNetworksRemoteDataSource: MyNetworksRemoteDataSource,
  ): MyNetworksRepository {
    return MyNetworksRepositoryImpl(
      myNetworksLocalDataSource = myNetworksLocalDataSource,
      myNetworksRemoteDataSource = myNetworksRemoteDataSource
    )
  }

  /**
   * All remote sources receive ApolloNetworkService; because this binding is scoped, the source
   * itself is built once per component.
   */
  @ActivityScope
  @Provides
  fun providesMyNetworksRemoteDataSource(
    apolloNetworkService: ApolloNetworkService,
  ): MyNetworksRemoteDataSource {
    return MyNetworksRemoteDataSourceImpl(apolloNetworkService)
  }

  /**
   * PagesDao is also passed to the discover local source and to the members and topics
   * repositories, so a change to its contract touches all four.
   */
  @ActivityScope
  @Provides
  fun providesMyNetworksLocalDataSource(
    myNetworksDao: MyNetworksDao,
    pagesDao: PagesDao,
  ): MyNetworksLocalDataSource {
    return MyNetworksLocalDataSourceImpl(
      myNetworksDao = myNetworksDao,
      pagesDao = pagesDao
    )
  }

  /**
   * Draws on three local sources: its own details source plus the my-networks and discover
   * sources, which are the same scoped instances given to the other repositories. The
   * MutableStateFlow is also passed to the discover and search repositories; if the parent graph
   * hands out one instance, a value set through it in one repository is visible to the others.
   */
  @ActivityScope
  @Provides
  fun providesNetworkDetailsRepository(
    networksUpdateState: MutableStateFlow<NetworksUpdateState>,
    localDataSource: NetworkDetailsLocalDataSource,
    remoteDataSource: NetworkDetailsRemoteDataSource,
    myNetworksLocalDataSource: MyNetworksLocalDataSource,
    discoverNetworksLocalDataSource: DiscoverNetworksLocalDataSource,
  ): NetworkDetailsRepository {
    return NetworkDetailsRepositoryImpl(
      networksUpdateState = networksUpdateState,
      networkDetailsLocalDataSource = localDataSource,
      networkDetailsRemoteDataSource = remoteDataSource,
      myNetworksLocalDataSource = myNetworksLocalDataSource,
      discoverNetworksLocalDataSource = discoverNetworksLocalDataSource,
    )
  }

  @ActivityScope
  @Provides
  fun providesNetworkDetailsRemoteDataSource(
    apolloNetworkService: ApolloNetworkService,
  ): NetworkDetailsRemoteDataSource {
    return NetworkDetailsRemoteDataSourceImpl(apolloNetworkService)
  }

  /**
   * Wraps only NetworkDetailsDao. The same scoped instance also goes to the members and topics
   * repositories, so those three repositories share one local source.
   */
  @ActivityScope
  @Provides
  fun providesNetworkDetailsLocalDataSource(
    networkDetailsDao: NetworkDetailsDao,
  ): NetworkDetailsLocalDataSource {
    return NetworkDetailsLocalDataSourceImpl(networkDetailsDao)
  }

  /**
   * The get-flow and fetch use cases both wrap the one scoped NetworkDetailsRepository, so they
   * act on the same repository object.
   */
  @ActivityScope
  @Provides
  fun providesGetNetworkDetailsFlowUseCase(
    networkDetailsRepository: NetworkDetailsRepository,
  ): GetNetworkDetailsFlowUseCase {
    return GetNetworkDetailsFlowUseCase(repository = networkDetailsRepository)
  }

  @ActivityScope
  @Provides
  fun providesFetchNetworkDetailsUseCase(
    networkDetailsRepository: NetworkDetailsRepository,
  ): FetchNetworkDetailsUseCase {
    return FetchNetworkDetailsUseCase(repository = networkDetailsRepository)
  }

  /**
   * Unlike the get and fetch use cases, join and leave also take MVAnalyticsHelper besides the
   * repository.
   */
  @ActivityScope
  @Provides
  fun providesJoinNetworkUseCase(
    networkDetailsRepository: NetworkDetailsRepository,
    analyticsHelper: MVAnalyticsHelper,
  ): JoinNetworkUseCase {
    return JoinNetworkUseCase(
      repository = networkDetailsRepository,
      analyticsHelper = analyticsHelper
    )
  }

  /**
   * Gets the same repository and analytics helper as JoinNetworkUseCase, because both bindings are
   * scoped to this component.
   */
  @ActivityScope
  @Provides
  fun providesLeaveNetworkUseCase(
    networkDetailsRepository: NetworkDetailsRepository,
    analyticsHelper: MVAnalyticsHelper,
  ): LeaveNetworkUseCase {
    return LeaveNetworkUseCase(
      repository = networkDetailsRepository,
      analyticsHelper = analyticsHelper
    )
  }

  /**
   * Takes PagesDao directly rather than through a local data source, alongside the shared details
   * local source.
   */
  @ActivityScope
  @Provides
  fun providesNetworkMembersRepository(
    networkDetailsLocalDataSource: NetworkDetailsLocalDataSource,
    networkMembersRemoteDataSource: NetworkMembersRemoteDataSource,
    pagesDao: PagesDao
  ): NetworkMembersRepository {
    return NetworkMembersRepositoryImpl(
      networkDetailsLocalDataSource = networkDetailsLocalDataSource,
      networkMembersRemoteDataSource = networkMembersRemoteDataSource,
      pagesDao = pagesDao
    )
  }

  @ActivityScope
  @Provides
  fun providesNetworkMembersRemoteDataSource(
    apolloNetworkService: ApolloNetworkService,
  ): NetworkMembersRemoteDataSource {
    return NetworkMembersRemoteDataSourceImpl(apolloNetworkService)
  }

  /**
   * Receives the shared update flow with its sources. The constructor names these
   * networksLocalDataSource and networksRemoteDataSource, which differ from the provider's
   * parameter names, so the named arguments must follow the constructor.
   */
  @ActivityScope
  @Provides
  fun providesDiscoverNetworksRepository(
    networksUpdateState: MutableStateFlow<NetworksUpdateState>,
    localDataSource: DiscoverNetworksLocalDataSource,
    remoteDataSource: DiscoverNetworksRemoteDataSource,
  ): DiscoverNetworksRepository {
    return DiscoverNetworksRepositoryImpl(
      networksUpdateState = networksUpdateState,
      networksLocalDataSource = localDataSource,
      networksRemoteDataSource = remoteDataSource
    )
  }

  @ActivityScope
  @Provides
  fun providesDiscoverNetworksRemoteDataSource(
    apolloNetworkService: ApolloNetworkService,
  ): DiscoverNetworksRemoteDataSource {
    return DiscoverNetworksRemoteDataSourceImpl(apolloNetworkService)
  }

  /**
   * The constructor parameter is discoverNetworkDao, in the singular; a named argument must match
   * that exact name, or this call stops compiling.
   */
  @ActivityScope
  @Provides
  fun providesDiscoverNetworksLocalDataSource(
    discoverNetworksDao: DiscoverNetworksDao,
    pagesDao: PagesDao,
  ): DiscoverNetworksLocalDataSource {
    return DiscoverNetworksLocalDataSourceImpl(
      discoverNetworkDao = discoverNetworksDao,
      pagesDao = pagesDao
    )
  }

  /**
   * Gets all four my-networks and discover sources, local and remote, plus the update flow. These
   * are the same scoped instances that MyNetworksRepository, DiscoverNetworksRepository and
   * NetworkDetailsRepository use.
   */
  @ActivityScope
  @Provides
  fun providesSearchNetworksRepository(
    networksUpdateState: MutableStateFlow<NetworksUpdateState?>,
    myNetworksLocalDataSource: MyNetworksLocalDataSource,
    myNetworksRemoteDataSource: MyNetworksRemoteDataSource,
    discoverNetworksLocalDataSource: DiscoverNetworksLocalDataSource,
    discoverNetworksRemoteDataSource: DiscoverNetworksRemoteDataSource,
  ): SearchNetworkRepository {
    return SearchNetworkRepositoryImpl(
      networksUpdateState = networksUpdateState,
      myNetworksLocalDataSource = myNetworksLocalDataSource,
      myNetworksRemoteDataSource = myNetworksRemoteDataSource,
      discoverNetworksLocalDataSource = discoverNetworksLocalDataSource,
      discoverNetworksRemoteDataSource = discoverNetworksRemoteDataSource
    )
  }

  /**
   * Dagger keys the binding on the return type NetworkTopicsRepository, not on the method name, so
   * renaming the method has no effect on injection.
   */
  @ActivityScope
  @Provides
  fun providesTopicsRepository(
    networkDetailsLocalDataSource: NetworkDetailsLocalDataSource,
    topicsRemoteDataSource: TopicsRemoteDataSource,
    pagesDao: PagesDao
  ): NetworkTopicsRepository {
    return NetworkTopicsRepositoryImpl(
      networkDetailsLocalDataSource = networkDetailsLocalDataSource,
      topicsRemoteDataSource = topicsRemoteDataSource,
      pagesDao = pagesDao
    )
  }

  /**
   * Unlike the other remote sources, which take the service positionally, this one passes it under
   * the parameter name apollo.
   */
  @ActivityScope
  @Provides
  fun providesTopicsRemoteDataSource(
    apolloNetworkService: ApolloNetworkService,
  ): TopicsRemoteDataSource {
    return TopicsRemoteDataSourceImpl(
      apollo = apolloNetworkService
    )
  }
}
