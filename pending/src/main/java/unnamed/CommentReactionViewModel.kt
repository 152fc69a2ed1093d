/*
 * Backs comments and reactions for the post named by postId. On creation it refreshes mentions and
 * comments, then publishes the users that can be mentioned, and it exposes a loading flag as a
 * StateFlow. Reaction analytics always record postCreateSourceType as the source, and add the
 * post's trimmed fields only when a post is given.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obdavex.mva.core.utils.PreferenceManager

import java.util.HashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CommentReactionViewModel(
    private val commentsRepository: CommentsRepository,
    private val mentionsRepository: MentionsRepository,
    private val getMentionUsersUseCase: GetMentionUsersUseCase,
    private val analyticsHelper: AnalyticsHelper,
    dispatcher: CoroutineDispatcher,
    val postId: String,
    val postCreateSourceType: String
) : BaseViewModel(dispatcher) {

    private val _mentionUsersLiveData = MutableLiveData<Result<List<IMentionedUser>>>()
    val mentionUsers: LiveData<Result<List<IMentionedUser>>> = _mentionUsersLiveData

    private val _errorLiveData = MutableLiveData<Event<Throwable>>()

    private val _tooltipLiveData = MutableLiveData<Event<TooltipData>>()

    private val _reactionLiveData = MutableLiveData<Result<ManagePostReaction>>()

    private val _isLoadingState = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = _isLoadingState.asStateFlow()

    init {
        // Mentions are refreshed with a direct call in the constructor, while the comments refresh
        // and the mention lookup run inside launchAction.
        mentionsRepository.refresh()

        launchAction {
            commentsRepository.refresh()

            // Mention users are posted only after commentsRepository.refresh returns; postValue
            // lets this update come from a background thread.
            _mentionUsersLiveData.postValue(getMentionUsersUseCase(postId))
        }
    }

    private fun trackPostReacted(
        model: PostItem?,
    ) {
        with(analyticsHelper) {
            // The stored sort preference, defaulting to "popular", is sent as post_order.
            val postOrder = PreferenceManager.getString("sort_post_by_popular", "popular")

            HashMap<String, String>().apply {
                put("post_reacted_source", postCreateSourceType)

                // With a null model only post_reacted_source is tracked; every other key,
                // including reaction_type, is added only for a known post, and null optional
                // fields are sent as empty strings.
                model?.let {
                    put("post_id", it.id.trim())
                    put("title", it.title?.trim().orEmpty())
                    put("topic_name", it.topic?.trim().orEmpty())
                    put("topic_id", it.topicId?.trim().orEmpty())
                    put("network_id", it.networkId?.trim().orEmpty())
                    put("network_name", it.network?.trim().orEmpty())
                    put("post_creator_name", it.username.trim())
                    put("reaction_type", "comment")
                    put("post_type", it.getLayoutType())
                    put("post_order", postOrder)
                }
            }
                .also { store.track("cxn_posts_reacted", it) }
        }
    }

    private fun trackTooltipViewed() {
        analyticsHelper.store.track(
            "tooltip_viewed",
            hashMapOf(
                "trigger_type" to "click",
                "tooltip_type" to "community restriction for trial user"
            )
        )
    }

}
