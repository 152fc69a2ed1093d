/*
 * Runs the comment screen for one post: it loads and pages comments and replies, creates and
 * deletes them, toggles reactions, and supplies mention-search results. Each action runs through
 * launchIO on the injected dispatcher and calls CommentsRepository or MentionsRepository. Results
 * come back through repository flows, which getComments and the init block collect into LiveData
 * for the UI. The assisted Factory supplies postId and postCreateSourceType when the ViewModel is
 * created, and postId is passed to the comment loading, creating and deleting calls.
 */
package com.obdavex.connections.features.community.comments.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.comments.data.repository.CommentsRepository
import com.obdavex.connections.features.community.comments.domain.model.CommentModel
import com.obdavex.connections.features.community.mentions.data.repository.MentionsRepository
import com.obdavex.connections.features.community.mentions.domain.SelectedMention
import com.obdavex.connections.features.community.mentions.domain.UserModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.getPostType
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher

class CommentsViewModel @AssistedInject constructor(
    private val commentsRepository: CommentsRepository,
    private val mentionsRepository: MentionsRepository,
    private val analyticsHelper: MVAnalyticsHelper,
    private val dispatcher: CoroutineDispatcher,
    @Assisted("postId") private val postId: String,
    @Assisted("postCreateSourceType") private val postCreateSourceType: String
) : BaseViewModel<CommentModel>(dispatcher) {

    /**
     * Only refresh() writes this flag: it is set true before the initial comments reload and false
     * after that reload returns.
     */
    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing

    private val _mentionsLiveData = MutableLiveData<EpoxyPaginationData<UserModel>>()
    val mentionsLiveData: LiveData<EpoxyPaginationData<UserModel>>
        get() = _mentionsLiveData

    /**
     * This is not cached: each read asks the repository again.
     */
    val userAvatar: String?
        get() = commentsRepository.getUserProfilePhoto()

    /**
     * Mentions are cleared before the observer starts. After that, each value from observeMentions
     * is posted to _mentionsLiveData for as long as the launched coroutine runs.
     */
    init {
        mentionsRepository.clearMentions()
        launchIO {
            mentionsRepository.observeMentions().collect {
                _mentionsLiveData.postValue(it)
            }
        }
    }

    /**
     * Hilt or Dagger builds the ViewModel through this factory, with the two assisted strings
     * matched by their names.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("postId") postId: String,
            @Assisted("postCreateSourceType") postCreateSourceType: String
        ): CommentsViewModel
    }

    /**
     * Every item the create flow emits is sent to analytics. If the flow emits twice, two events
     * are tracked.
     */
    fun createComment(text: String, mentions: List<SelectedMention>) {
        launchIO {
            commentsRepository.createComment(postId, text, mentions).collect {
                trackReactionPost(it)
            }
        }
    }

    fun createCommentReply(commentId: String, text: String, mentions: List<SelectedMention>) {
        launchIO {
            commentsRepository.createCommentReply(postId, commentId, text, mentions)
                .collect {
                    trackReactionPost(it)
                }
        }
    }

    fun deleteComment(commentId: String) {
        launchIO {
            commentsRepository.deleteComment(commentId, postId)
        }
    }

    fun deleteCommentReply(replyId: String, commentId: String) {
        launchIO {
            commentsRepository.deleteCommentReply(replyId, commentId, postId)
        }
    }

    /**
     * This fetches the first page and then keeps collecting observeComments. Each emission is
     * mapped to a state: a list of 3 comments becomes Data, and an empty list becomes Empty.
     */
    fun getComments() {
        launchIO {
            commentsRepository.getInitialCommentsPost(postId)
            commentsRepository.observeComments(postId).collect {
                _modelLiveData.postValue(
                    if (it.comments.list.isNotEmpty()) {
                        BaseState.Data(it)
                    } else if (it.comments.list.isEmpty()) {
                        BaseState.Empty()
                    } else BaseState.Empty()
                )
            }
        }
    }

    /**
     * Nothing is posted here. The next page reaches the UI only through the observeComments
     * collection started by getComments.
     */
    fun loadMore() {
        launchIO {
            commentsRepository.getNextCommentsPosts(postId)
        }
    }

    fun loadMoreMentions() {
        launchIO {
            mentionsRepository.loadMoreMentions()
        }
    }

    /**
     * showMoreReplies is awaited before the next replies page is requested for this comment.
     */
    fun loadMoreReplies(commentId: String) {
        launchIO {
            commentsRepository.showMoreReplies(commentId)
            commentsRepository.getNextCommentReplies(commentId, postId, true)
        }
    }

    /**
     * postValue is used so the flag can be written from the dispatcher's thread.
     */
    fun refresh() {
        launchIO {
            _isRefreshing.postValue(true)
            commentsRepository.getInitialCommentsPost(postId)
            _isRefreshing.postValue(false)
        }
    }

    fun searchUserForMentions(searchQuery: String) {
        launchIO {
            mentionsRepository.loadMentions(searchQuery)
        }
    }

    /**
     * A null reaction means the user is removing their reaction. Any non-null reaction replaces it
     * through likeComment.
     */
    fun updateReaction(commentId: String, reaction: PostReactionModel?) {
        launchIO {
            if (reaction != null) {
                commentsRepository.likeComment(commentId, reaction)
            } else {
                commentsRepository.unLikeComment(commentId)
            }
        }
    }

    /**
     * The source is always recorded. The post fields are added only when post is non-null.
     * Nullable fields are trimmed and fall back to an empty string, so a null title is sent as "".
     */
    private fun trackReactionPost(post: PostModel.PostItemModelModel?) {
        analyticsHelper.tracker.track(
            "cxn_posts_reacted",
            getEmptyHashMap().apply {
                this["post_reaction_source"] = postCreateSourceType
                post?.run {
                    this@apply["post_id"] = id.trim()
                    this@apply["title"] = title?.trim().orEmpty()
                    this@apply["topic_name"] = topic?.trim().orEmpty()
                    this@apply["topic_id"] = topicId?.trim().orEmpty()
                    this@apply["network_id"] = networkId?.trim().orEmpty()
                    this@apply["network_name"] = network?.trim().orEmpty()
                    this@apply["post_creator_name"] = username.trim()
                    this@apply["reaction_type"] = "comment"
                    this@apply["post_type"] = getPostType()
                }
            }
        )
    }

    /**
     * This resets the mention results, which reach the UI through the observer started in init.
     */
    fun clearMentions() {
        mentionsRepository.clearMentions()
    }
}
