/*
 * Wires the comments feature into Dagger by binding the local data source, the remote data source
 * and the repository to their implementations. The local source is built from three DAOs and the
 * remote source from the shared ApolloNetworkService. The repository is then assembled from both
 * sources and the current user id. All three bindings are ActivityScope, so each component of that
 * scope creates one instance of each and shares it with every consumer. If a required dependency
 * has no binding, the Dagger graph fails to compile.
 */
package com.obdavex.connections.features.community.comments.di

import com.obdavex.connections.core.di.CurrentUserId
import com.obdavex.connections.features.community.comments.data.datasource.CommentsLocalDataSource
import com.obdavex.connections.features.community.comments.data.datasource.CommentsLocalDataSourceImpl
import com.obdavex.connections.features.community.comments.data.remote.CommentsRemoteDataSource
import com.obdavex.connections.features.community.comments.data.remote.CommentsRemoteDataSourceImpl
import com.obdavex.connections.features.community.comments.data.repository.CommentsRepository
import com.obdavex.connections.features.community.comments.data.repository.CommentsRepositoryImpl
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao

import dagger.Module
import dagger.Provides

@Module
class CommentsModule {

    /**
     * The local source receives the comment, post and page DAOs, so comment storage can reach post
     * and page tables too.
     */
    @Provides
    @ActivityScope
    fun providesCommentsLocalDataSource(
        commentsDao: CommentsDao,
        postDao: PostDao,
        pagesDao: PagesDao
    ): CommentsLocalDataSource {
        return CommentsLocalDataSourceImpl(
            commentsDao = commentsDao,
            postDao = postDao,
            pagesDao = pagesDao
        )
    }

    /**
     * Callers depend on the interface, so replacing the implementation only requires changing this
     * return.
     */
    @Provides
    @ActivityScope
    fun providesCommentsRemoteDataSource(
        apolloNetworkService: ApolloNetworkService
    ): CommentsRemoteDataSource {
        return CommentsRemoteDataSourceImpl(
            apollo = apolloNetworkService
        )
    }

    @Provides
    @ActivityScope
    fun providesCommentsRepository(
        commentsLocalDataSource: CommentsLocalDataSource,
        commentsRemoteDataSource: CommentsRemoteDataSource,
        @CurrentUserId currentUserId: String
    ): CommentsRepository {
        return CommentsRepositoryImpl(
            commentsLocalDataSource = commentsLocalDataSource,
            commentsRemoteDataSource = commentsRemoteDataSource,
            currentUserId = currentUserId
        )
    }
}
