/*
 * Dagger module that wires the topic audience data layer: the remote data source is built on the
 * Apollo service, and the repository combines it with the create-post local data source.
 */
package com.obdavex.connections.features.community.create_post.topics.data.di

import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSource
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSourceImpl
import com.obdavex.connections.features.community.create_post.topics.data.repository.TopicAudienceRepository
import com.obdavex.connections.features.community.create_post.topics.data.repository.TopicAudienceRepositoryImpl
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.di.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class TopicAudienceModule {
  /**
   * ActivityScope keeps one remote data source per scoped component, so the repository below
   * reuses that same instance.
   */
  @ActivityScope
  @Provides
  fun providesTopicAudienceRemoteDataSource(apolloNetworkService: ApolloNetworkService): TopicAudienceRemoteDataSource =
    TopicAudienceRemoteDataSourceImpl(apolloNetworkService)

  /**
   * Arguments are passed by name, so the local and remote sources cannot be swapped if the
   * constructor's parameter order changes.
   */
  @ActivityScope
  @Provides
  fun providesTopicAudienceRepository(
    createPostLocalDataStore: CreatePostLocalDataSource,
    topicRemoteDataSource: TopicAudienceRemoteDataSource,
  ): TopicAudienceRepository =
    TopicAudienceRepositoryImpl(
      createPostLocalDataSource = createPostLocalDataStore,
      topicRemoteDataSource = topicRemoteDataSource,
    )
}
