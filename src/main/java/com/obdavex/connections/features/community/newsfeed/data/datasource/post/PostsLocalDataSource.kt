/*
 * Declares the local store for feed posts, the current user and the pagination rows that track
 * paging for the main feed, for each network and for each topic. Each kind of page can be read
 * once, which may give null, or observed as a Flow.
 */
package com.obdavex.connections.features.community.newsfeed.data.datasource.post

import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UserEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow

interface PostsLocalDataSource {
    fun deletePost(postId: String)
    fun getCurrentUser(currentUserId: String): UserEntity?
    fun getNetworkPostPage(networkId: String): PageEntity?
    fun getNetworkPostPageFlow(networkId: String): Flow<PageEntity>
    fun getNetworkTopicPostPage(topicId: String): PageEntity?
    fun getNetworkTopicPostPageFlow(topicId: String): Flow<PageEntity>
    fun getPostById(id: String): PostEntity?
    fun getPostList(): Flow<List<PostEntity>>
    fun getPostPage(): PageEntity?
    fun getPostPageFlow(): Flow<PageEntity>
    fun savePostPage(page: PageEntity)
    fun savePosts(posts: List<PostEntity>)
    /**
     * Applies a partial update to an existing page row instead of saving a whole PageEntity.
     */
    fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate)
    fun updatePageCursor(pageUpdate: PageCursorUpdate)
    fun updateReaction(post: PostEntity)
}
