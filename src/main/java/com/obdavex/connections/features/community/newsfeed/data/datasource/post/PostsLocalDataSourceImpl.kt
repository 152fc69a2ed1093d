/*
 * Backs the posts local store with three DAOs: PostDao for posts, UsersDao for the current user
 * and PagesDao for pagination rows. A pagination row is found by a string key made from a fixed
 * prefix, plus a network or topic id where one applies, so the main feed, each network and each
 * topic keep separate rows.
 */
package com.obdavex.connections.features.community.newsfeed.data.datasource.post

import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UserEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PostsLocalDataSourceImpl(
    private val postDao: PostDao,
    private val usersDao: UsersDao,
    private val pagesDao: PagesDao,
): PostsLocalDataSource {
    override fun deletePost(postId: String) = postDao.deleteNewsPost(postId)
    override fun getCurrentUser(currentUserId: String): UserEntity? = usersDao.getUser(currentUserId)
    /**
     * The id is appended to the prefix with no separator, so networkId "42" gives the key
     * "network_posts_pagination42".
     */
    override fun getNetworkPostPage(networkId: String): PageEntity? = pagesDao.getPage("network_posts_pagination"+networkId)
    override fun getNetworkPostPageFlow(networkId: String): Flow<PageEntity> = pagesDao.getPageFlow("network_posts_pagination"+networkId)
    /**
     * This prefix differs from the network prefix right after "network_", so a topic key can never
     * equal a network key.
     */
    override fun getNetworkTopicPostPage(topicId: String): PageEntity? = pagesDao.getPage("network_topic_posts_pagination"+topicId)
    override fun getNetworkTopicPostPageFlow(topicId: String): Flow<PageEntity> = pagesDao.getPageFlow("network_topic_posts_pagination"+topicId)
    override fun getPostById(id: String): PostEntity? = postDao.getPost(id)
    /**
     * A null list emitted by the DAO becomes an empty list, so collectors never receive null.
     */
    override fun getPostList(): Flow<List<PostEntity>> = postDao.getPostListFlow().map { it.orEmpty() }
    /**
     * The main feed uses one fixed key with no id part, so it has a single pagination row.
     */
    override fun getPostPage(): PageEntity? = pagesDao.getPage("news_post_pagination")
    override fun getPostPageFlow(): Flow<PageEntity> = pagesDao.getPageFlow("news_post_pagination")
    override fun savePostPage(page: PageEntity) = pagesDao.savePage(page)
    override fun savePosts(posts: List<PostEntity>) = postDao.savePostList(posts)
    override fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate) = pagesDao.updateLoadingMore(pageUpdate)
    override fun updatePageCursor(pageUpdate: PageCursorUpdate) = pagesDao.updatePageCursor(pageUpdate)
    override fun updateReaction(post: PostEntity) = postDao.updatePostReaction(post)
}
