package com.obdavex.connections.features.community.singlepost.presentation

import androidx.lifecycle.ViewModel
import com.obdavex.connections.features.community.newsfeed.data.mapper.PostEntitiesToPostModelMapper
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import post.GetPostDetailsQuery
import post.LikePostMutation
import post.UnLikePostMutation
import type.ReactionPost

/**
 * The single post screen's state: the post loaded by GetPostDetails, mapped as the feed maps its
 * posts.
 */
class SinglePostDetailViewModel(
  private val apollo: ApolloNetworkService,
  val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

  data class State(
    val post: PostModel.PostItemModelModel? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false
  )

  val mutableState = MutableStateFlow(State())
  val state: StateFlow<State> = mutableState

  private val mapper = PostEntitiesToPostModelMapper()

  suspend fun loadSinglePostData(postId: String) {
    mutableState.update { it.copy(isLoading = true, isError = false) }
    val result = apollo.query(GetPostDetailsQuery(postId))
    val post = (result as? NetworkResult.Success)?.value?.post?.fragments?.postFragmentGQL?.let {
      mapper.mapPostEntitiesToPostModel(listOf(mapper.mapNetworkResultToPostEntities(it))).first()
    }
    mutableState.update { it.copy(post = post ?: it.post, isLoading = false, isError = post == null) }
  }

  /**
   * A null reaction removes the user's reaction; then the post is loaded again for its counts.
   */
  suspend fun performActionPost(id: String, reaction: PostReactionModel?) {
    if (reaction != null) {
      apollo.mutate(LikePostMutation(id, ReactionPost.safeValueOf(reaction.name).toOptionalInput()))
    } else {
      apollo.mutate(UnLikePostMutation(id))
    }
    loadSinglePostData(id)
  }
}
