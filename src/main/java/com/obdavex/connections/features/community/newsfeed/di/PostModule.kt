/*
 * Dagger module that wires the news feed data layer. DAOs and the Apollo network service become
 * local and remote data sources, those feed the post and network repositories, and both
 * repositories plus network use cases, analytics and a dispatcher feed the view model factory.
 * Apart from the view model factory, each provider returns an interface backed by an Impl class,
 * so consumers depend only on the interfaces. All providers carry ActivityScope, so within one
 * component each type here is created once and shared. Inputs not built here, such as the DAOs,
 * CreatePostRepository and ProfileRefresherService, must be bound elsewhere in the component or by
 * ConnectionsComponent.
 */
package com.obdavex.connections.features.community.newsfeed.di

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository
import com.obdavex.connections.features.community.networks.data.state.NetworksUpdateState
import com.obdavex.connections.features.community.networks.domain.usecase.FetchNetworkDetailsUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.GetNetworkDetailsFlowUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import com.obdavex.connections.features.community.newsfeed.data.datasource.networks.NetworksLocalDataSource
import com.obdavex.connections.features.community.newsfeed.data.datasource.networks.NetworksLocalDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.datasource.post.PostsLocalDataSource
import com.obdavex.connections.features.community.newsfeed.data.datasource.post.PostsLocalDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.remote.networks.NetworksRemoteDataSource
import com.obdavex.connections.features.community.newsfeed.data.remote.networks.NetworksRemoteDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSource
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.repository.networks.NetworkRepository
import com.obdavex.connections.features.community.newsfeed.data.repository.networks.NetworkRepositoryImpl
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepository
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepositoryImpl
import com.obdavex.connections.features.community.newsfeed.presentation.viewmodel.PostFeedViewModelFactory
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.services.ProfileRefresherService
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

@Module
@StabilityInferred(parameters = 0)
class PostModule {

  /**
   * The dispatcher is requested without a qualifier, so the graph must hold exactly one
   * unqualified CoroutineDispatcher binding. The factory gets the same scoped repository instances
   * as any other consumer in this component.
   */
  @ActivityScope
  @Provides
  fun providesPostViewModelFactory(
    repository: PostRepository,
    networkRepository: NetworkRepository,
    getNetworkDetailsFlowUseCase: GetNetworkDetailsFlowUseCase,
    fetchNetworkDetailsUseCase: FetchNetworkDetailsUseCase,
    joinNetworkUseCase: JoinNetworkUseCase,
    analyticsHelper: MVAnalyticsHelper,
    dispatcher : CoroutineDispatcher
  ) = PostFeedViewModelFactory(
    repository,
    networkRepository,
    getNetworkDetailsFlowUseCase,
    fetchNetworkDetailsUseCase,
    joinNetworkUseCase,
    analyticsHelper,
    dispatcher
  )

  /**
   * Post, user and page DAOs go into one local source, passed positionally in the order the
   * constructor expects.
   */
  @ActivityScope
  @Provides
  fun providesPostLocalDataSource(
    newsDao: PostDao,
    usersDao: UsersDao,
    pagesDao: PagesDao
  ): PostsLocalDataSource = PostsLocalDataSourceImpl(newsDao, usersDao, pagesDao)

  @ActivityScope
  @Provides
  fun providesPostRemoteDataSource(apolloNetworkService: ApolloNetworkService): PostRemoteDataSource =
    PostRemoteDataSourceImpl(apolloNetworkService)

  /**
   * Dagger keys this binding on the PostRepository return type, so the method name plays no part
   * in injection. The repository also receives CreatePostRepository and the profile refresher.
   */
  @ActivityScope
  @Provides
  fun providesNewsRepository(
    createPostRepository: CreatePostRepository,
    postsLocalDataSource: PostsLocalDataSource,
    postRemoteDataSource: PostRemoteDataSource,
    profileRefresherService: ProfileRefresherService,
  ): PostRepository =
    PostRepositoryImpl(
      createPostRepository,
      postsLocalDataSource,
      postRemoteDataSource,
      profileRefresherService
    )

  /**
   * Like the post remote source, this one is built only from ApolloNetworkService.
   */
  @ActivityScope
  @Provides
  fun providesNetworksRemoteDataSource(apolloNetworkService: ApolloNetworkService): NetworksRemoteDataSource =
    NetworksRemoteDataSourceImpl(apolloNetworkService)

  @ActivityScope
  @Provides
  fun providesNetworksLocalDataSource(
    networksFeedDao: NetworksFeedDao
  ): NetworksLocalDataSource =
    NetworksLocalDataSourceImpl(networksFeedDao)

  /**
   * NetworkRepositoryImpl takes the remote source before the local one, the reverse of this
   * method's parameter order. The state flow comes from elsewhere in the graph, so anything
   * holding that same flow instance sees updates made through it.
   */
  @ActivityScope
  @Provides
  fun providesNetworksRepository(
    networksUpdateState: MutableStateFlow<NetworksUpdateState>,
    networksLocalDataSource: NetworksLocalDataSource,
    networksRemoteDataSource: NetworksRemoteDataSource
  ): NetworkRepository = NetworkRepositoryImpl(
    networksUpdateState,
    networksRemoteDataSource,
    networksLocalDataSource,
  )

}
