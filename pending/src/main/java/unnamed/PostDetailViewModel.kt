/*
 * Holds the single post screen state in a MutableStateFlow and exposes it read-only as state. The
 * private helpers replace that state with modified copies: one sets a loading message, and one
 * drops a comment from a loaded post. trackPostReaction builds an analytics parameter map from a
 * post and the source of the reaction and sends it as one event.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.obdavex.mva.core.utils.PreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PostDetailViewModel @Inject constructor(
    private val getSinglePostUseCase: PostDetailsStateBuilder,
    private val likeFeedUseCase: LikeFeedUseCase,
    private val unLikeFeedUseCase: UnLikeFeedUseCase,
    private val likeCommentUseCase: CommentsRepositoryWrapper,
    private val unLikeCommentUseCase: CommentsRepositoryHolder,
    private val deleteCommentUseCase: SinglePostHolder,
    private val deleteCommentReplyUseCase: SinglePostRepositoryHolder,
    private val deletePostUseCase: DeletePostUseCase,
    private val commentReactionMapper: BelmetorHelper,
    private val analyticsHelper: AnalyticsHelper,
    private val ioDispatcher: ioDispatcher,
) : ViewModel() {

    private val mutableState = MutableStateFlow(SinglePostUiState())
    val state = mutableState.asStateFlow()

    private fun showLoading() {
        mutableState.update {
            it.copy(loadOptions = FriendStatusUiMessage(isLoading = true))
        }
    }

    private fun removeComment(commentId: String) {
        val v = mutableState.value.viewType
        // Only a success view type holds a comment list, and in any other state the call does
        // nothing.
        if (v is SinglePostViewTypeSuccess) {
            val singlePostData = v.singlePostData
            // Removes post comments and reply comments whose comment id matches, while items of
            // any other type are kept.
            val comments = singlePostData.commentList.filterNot {
                when (it) {
                    is PostCommentItem -> it.comment.id == commentId
                    is ReplyCommentItem -> it.comment.id == commentId
                    else -> false
                }
            }
            // The filtered list comes from the value read above, so the update writes that
            // snapshot as a new success view type instead of filtering inside the lambda.
            mutableState.update { state ->
                state.copy(
                    viewType = SinglePostViewTypeSuccess(
                        singlePostData = singlePostData.copy(
                            commentList = comments
                        )
                    )
                )
            }
        }
    }

    fun trackPostReaction(post: PostItemModel?, source: String) {
        // Reads the saved sort order, defaulting to popular, and sends it as post_order.
        val postOrder = PreferenceManager.getString("sort_post_by_popular", "popular")
        // Casts to AnalyticsHelperImpl, so any other implementation throws ClassCastException
        // here.
        val tracker = (analyticsHelper as AnalyticsHelperImpl).analyticsTracker()
        val params = hashMapOf("post_reacted_source" to "singular_post")
        // With a null post the event is still sent, but it carries only the source parameter.
        if (post != null) {
            params["post_id"] = post.id.trim()
            params["title"] = post.title?.trim() ?: ""
            params["topic_name"] = post.topic?.trim() ?: ""
            params["topic_id"] = post.topicId?.trim() ?: ""
            params["network_id"] = post.networkId?.trim() ?: ""
            params["network_name"] = post.network?.trim() ?: ""
            params["post_creator_name"] = post.username.trim()
            params["post_order"] = postOrder
            // A source of "pdf" is reported as pdf_download. Any other source reports the post's
            // own reaction name in lower case, or an empty string when there is none.
            params["reaction_type"] =
                when (source) {
                    "pdf" -> {
                        "pdf_download"
                    }
                    else -> {
                        (post.myPostReaction?.name?.lowercase()?.trim() ?: "")
                    }
                }
            params["post_type"] = CollectionFetcher.postType(post)
        }
        tracker.trackEvent("cxn_posts_reacted", params)
    }
}
