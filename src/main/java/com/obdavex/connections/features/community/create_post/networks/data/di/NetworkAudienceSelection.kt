/*
 * Dagger module that wires the networks audience chain. A DAO-backed local data source feeds the
 * repository. The repository also takes the create-post data source and the profile refresher. The
 * repository and a coroutine dispatcher then feed the view model factory. All three bindings are
 * activity scoped, so each is built once per activity scope and shared there.
 */
package com.obdavex.connections.features.community.create_post.networks.data.di

import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource
import com.obdavex.connections.features.community.create_post.networks.data.datasource.local.NetworksAudienceLocalDataSource
import com.obdavex.connections.features.community.create_post.networks.data.datasource.local.NetworksAudienceLocalDataSourceImpl
import com.obdavex.connections.features.community.create_post.networks.data.repository.NetworksAudienceRepository
import com.obdavex.connections.features.community.create_post.networks.data.repository.NetworksAudienceRepositoryImpl
import com.obdavex.connections.features.community.create_post.networks.presentation.viewmodel.NetworksAudienceViewModelFactory
import com.obdavex.connections.services.ProfileRefresherService
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
class NetworkAudienceSelection {

  @ActivityScope
  @Provides
  fun providesNetworkAudienceRepository(
    localDataStore: NetworksAudienceLocalDataSource,
    createPostDataSource: CreatePostLocalDataSource,
    profileRefresher: ProfileRefresherService
  ): NetworksAudienceRepository {
    return NetworksAudienceRepositoryImpl(
      networksDataSource = localDataStore,
      cratePostDataSource = createPostDataSource,
      profileRefresher = profileRefresher
    )
  }

  /**
   * The dispatcher comes from elsewhere in the graph and goes to the factory unchanged.
   */
  @ActivityScope
  @Provides
  fun providesNetworkAudienceViewModelFactory(
    repository: NetworksAudienceRepository,
    dispatcher: CoroutineDispatcher
  ): NetworksAudienceViewModelFactory {
    return NetworksAudienceViewModelFactory(
      networksAudienceRepository = repository,
      dispatcher = dispatcher
    )
  }

  /**
   * Binds the interface that the repository provider asks for to the DAO-backed implementation.
   * Without it, the repository would have no local source to inject.
   */
  @ActivityScope
  @Provides
  fun providesNetworksAudienceLocalDataStore(
    networksDao: NetworksDao
  ): NetworksAudienceLocalDataSource {
    return NetworksAudienceLocalDataSourceImpl(networksDao)
  }
}
