/*
 * Dagger module that builds the create-post data layer. The remote data source is created over the
 * Apollo network service. The repository combines it with the local post source and the topic
 * audience source, all taken from the graph.
 */
package com.obdavex.connections.features.community.create_post.main.data.di

import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource
import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSource
import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSourceImpl
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepositoryImpl
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSource
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.di.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CreatePostModule {

    /**
     * ActivityScope makes the component reuse one instance within its scope, so the repository and
     * any other consumer share the same remote data source.
     */
    @ActivityScope
    @Provides
    fun providesCreatePostRemoteDataSource(apolloNetworkService: ApolloNetworkService): CreatePostRemoteDataSource {
        return CreatePostRemoteDataSourceImpl(apolloNetworkService)
    }

    @ActivityScope
    @Provides
    fun providesCreatePostRepository(
        localDataSource: CreatePostLocalDataSource,
        remoteDataSource: CreatePostRemoteDataSource,
        topicAudienceRemoteDataSource: TopicAudienceRemoteDataSource,
    ): CreatePostRepository {
        // Named arguments pass the topic audience source into the repository's
        // topicRemoteDataSource parameter.
        return CreatePostRepositoryImpl(
            localDataSource = localDataSource,
            remoteDataSource = remoteDataSource,
            topicRemoteDataSource = topicAudienceRemoteDataSource,
        )
    }
}
