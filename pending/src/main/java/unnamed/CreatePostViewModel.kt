/*
 * Holds state for composing a post. Construction refreshes mentions and clears the create-post
 * data source. It then launches two background actions, one loading a draft and one loading
 * mentionable users. Results are exposed as LiveData pairs of a post item and an error message. A
 * companion helper interprets a creation result, optionally tracking analytics, and reports the
 * outcome through a callback.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CreatePostViewModel(
    private val repository: PostRepository,
    private val mentionsRepository: MentionsRepository,
    private val getMentionUsersUseCase: GetMentionUsersUseCase,
    dispatcher: IoDispatcher,
    private val remoteConfig: RemoteConfig,
    private val analyticsHelper: AnalyticsHelper,
    private val sourceId: String?,
    private val postSource: String
) : BaseViewModel(dispatcher) {

    var postDraft: PostDraft? = null

    private val _posts = MutableLiveData<Pair<PostItemModel?, ErrorMessage?>>()
    val posts: LiveData<Pair<PostItemModel?, ErrorMessage?>> = _posts

    private val _error = MutableLiveData<ErrorMessage>()

    private val _event = MutableLiveData<Any?>()

    private val _loading = ac5.a(false)
    private val loading = rj4.e(_loading)

    init {
        mentionsRepository.refresh()
        ((repository as PostRepositoryImpl).dataSource as CreatePostDataSource).clear()
        launchAction {
            fetchPreview()
        }
        launchAction {
            getMentionUsersUseCase()
        }
    }

    private suspend fun fetchPreview() {
        // With a null sourceId no draft is requested and postDraft becomes null; otherwise it
        // takes the result of getPostDraft, to which sourceId is not passed.
        postDraft = sourceId?.let {
            rioAction<PostDraft?> {
                repository.getPostDraft()
            }
        }
    }

    companion object {
        /**
         * A non-null post item gives onResult(true, false), and a non-null error gives
         * onResult(true, true). Both can fire for one result, and a pair of two nulls fires
         * neither.
         */
        private fun onPostCreated(
            viewModel: CreatePostViewModel,
            result: Pair<PostItemModel?, ErrorMessage?>,
            shouldTrack: Boolean,
            onResult: (isSuccess: Boolean, isFailure: Boolean) -> Unit
        ) {
            val postItem = result.component1()
            val error = result.component2()
            if (postItem != null) {
                if (shouldTrack) {
                    // Each optional text field is trimmed and sent as an empty string when null,
                    // so every key is present in the event map.
                    viewModel.analyticsHelper.getStore().track(
                        "cxn_posts_created",
                        hashMapOf(
                            "post_id" to postItem.id.trim().toString(),
                            "title" to postItem.title?.trim()?.toString().orEmpty(),
                            "topic_name" to postItem.topic?.trim()?.toString().orEmpty(),
                            "topic_id" to postItem.topicId?.trim()?.toString().orEmpty(),
                            "network_id" to postItem.networkId?.trim()?.toString().orEmpty(),
                            "network_name" to postItem.network?.trim()?.toString().orEmpty(),
                            "post_type" to postItem.toAnalyticsPostType(),
                            "post_created_source" to viewModel.postSource
                        )
                    )
                }
                onResult(true, false)
            }
            if (error != null) {
                onResult(true, true)
            }
        }
    }
}
