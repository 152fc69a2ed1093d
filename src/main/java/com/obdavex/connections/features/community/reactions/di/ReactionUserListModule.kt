/*
 * Dagger module that builds the reaction data stack. The local source wraps the post and comment
 * DAOs, and the remote source wraps the Apollo network service. The repository is built from those
 * two interfaces, so Dagger must provide both data sources before it can create the repository.
 */
package com.obdavex.connections.features.community.reactions.di

import com.obdavex.connections.features.community.reactions.data.datasource.ReactionsLocalDataSource
import com.obdavex.connections.features.community.reactions.data.datasource.ReactionsLocalDataSourceImpl
import com.obdavex.connections.features.community.reactions.data.remote.ReactionRemoteDataSourceImpl
import com.obdavex.connections.features.community.reactions.data.remote.ReactionsRemoteDataSource
import com.obdavex.connections.features.community.reactions.data.repository.ReactionsRepository
import com.obdavex.connections.features.community.reactions.data.repository.ReactionsRepositoryImpl
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao
import dagger.Module
import dagger.Provides

@Module
class ReactionUserListModule {
    /**
     * ActivityScope makes each provider hand back one shared instance within a single activity
     * component.
     */
    @ActivityScope
    @Provides
    fun providesPostLocalDataSource(
        postDao: PostDao,
        commentsDao: CommentsDao
    ): ReactionsLocalDataSource {
        return ReactionsLocalDataSourceImpl(postDao, commentsDao)
    }

    @ActivityScope
    @Provides
    fun providesReactionRemoteDataSource(
        apolloNetworkService: ApolloNetworkService
    ): ReactionsRemoteDataSource {
        return ReactionRemoteDataSourceImpl(apolloNetworkService)
    }

    @ActivityScope
    @Provides
    fun providesReactionRepository(
        reactionsRemoteDataSource: ReactionsRemoteDataSource,
        reactionsLocalDataSource: ReactionsLocalDataSource
    ): ReactionsRepository {
        // Arguments go local first and remote second, the reverse of this method's parameter
        // order.
        return ReactionsRepositoryImpl(reactionsLocalDataSource, reactionsRemoteDataSource)
    }
}
