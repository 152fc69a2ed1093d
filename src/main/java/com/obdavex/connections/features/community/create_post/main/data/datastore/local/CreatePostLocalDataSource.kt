/*
 * Declares the local store for post creation: one shared CreatePostState flow, plus calls that set
 * targets, audience, media, link and progress flags. It also looks up cached topics, networks,
 * pages, posts and the current user.
 */
package com.obdavex.connections.features.community.create_post.main.data.datastore.local

import com.obdavex.connections.features.community.create_post.linkpreview.LinkPreviewModel
import com.obdavex.connections.features.community.create_post.main.data.state.CreatePostState
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworkEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UserEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import fragment.TopicFragmentGQL
import kotlinx.coroutines.flow.MutableStateFlow

interface CreatePostLocalDataSource {

  /**
   * Returns a MutableStateFlow, so holders can write the state as well as collect it.
   */
  fun observeCreatePostState(): MutableStateFlow<CreatePostState>

  fun setFixedNetworkTarget(isFixed: Boolean)

  fun setFixedTopicTarget(isFixed: Boolean)

  fun selectNetwork(networkId: String)

  /**
   * Both the id and the result are nullable, so callers must handle a missing topic.
   */
  fun getTopic(topicId: String?): TopicFragmentGQL?

  fun selectTopic(topicId: String?)

  fun saveNewPost(newPost: PostEntity)

  fun updatePost(newPost: PostEntity)

  fun saveImage(imagePath: String)

  fun saveVideo(videoPath: String)

  fun saveLink(link: LinkPreviewModel)

  fun saveTopics(topics: List<TopicFragmentGQL>)

  fun saveMoreTopics(topics: List<TopicFragmentGQL>)

  fun getPage(type: String): PageEntity?

  fun savePage(pageEntity: PageEntity)

  fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate)

  fun selectFriendsAudience()

  fun selectNetworksAudience()

  fun getNetwork(networkId: String): NetworkEntity?

  fun isVideoCompressingOn(isVideoCompressingOn: Boolean)

  fun isLinkFetchingOn(isLinkFetchingOn: Boolean)

  fun isLinkParsingOn(isLinkParsingOn: Boolean)

  /**
   * The result is nullable and must be checked before use.
   */
  fun getPost(postId: String): PostEntity?

  fun getCurrentUser(): UserEntity

  fun notifyUsers(shouldNotify: Boolean)

  fun fetchEditPostStateData(postId: String)

  fun deleteImage()

  fun deleteVideo()

  fun deleteLink()

  fun clearCreatePostState()
}
