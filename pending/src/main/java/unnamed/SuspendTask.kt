/*
 * Runs one suspendable job chosen by type, casting ownerInstance to the owner that type expects.
 * Type 0 encodes the current connected chat event to JSON, sends it over the handler's WebSocket
 * and returns Unit. Type 1 loads the post with the owner's sourceId and returns it as a PostDraft,
 * or null if there is none. Any other type builds reaction counts and posts an empty or loaded
 * state to the owner's LiveData. A mismatched owner fails with ClassCastException.
 */
package unnamed

import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import okhttp3.WebSocket

class SuspendTask(
    private val type: Int,
    private val ownerInstance: Any
) {
    suspend fun run(): Any? {
        return when (type) {
            0 -> {
                // Nothing is sent if the state is not ConnectedState, its event is null or the
                // handler is null. Unit is returned in every case.
                val viewModel = ownerInstance as ChatViewModel2
                (viewModel.chatComponent.getStateStore().chatState.value as? ConnectedState)?.event?.let { event ->
                    viewModel.handler?.let { handler ->
                        (handler.socket as WebSocket).send(
                            (handler.primary as ChatEventEncoder).toJson(event),
                        )
                    }
                }
                Unit
            }
            1 -> {
                val viewModel = ownerInstance as CreatePostViewModel
                val repository = viewModel.repository as PostRepositoryImpl2
                val postId = viewModel.sourceId
                val localDataSource = repository.localDataSource as PostLocalDataSource
                val post = (localDataSource.postDao as PostDao).getPost(postId)
                // A missing post yields null instead of a draft.
                if (post == null) {
                    return null
                }
                PostDraft(
                    post.title,
                    post.text,
                    post.images?.firstOrNull()?.url,
                    post.topic?.id,
                    post.notifyUsers,
                    post.notifyUsers,
                    post.link?.url,
                    post.videos?.firstOrNull()?.let { EditPostVideoModel(it.duration, it.url, it.thumbUrl) },
                    post.mentions,
                )
            }
            else -> {
                val position = ownerInstance as ReactionsFetcher
                val uuid = position.sourceType
                val id = position.sourceId
                val repository = position.reactionsRepository as AsyncTaskProcessor

                // sourceId takes precedence and is passed with true. For example, an empty
                // sourceId with sourceType "x" calls buildReactionCounts("x", false). If both are
                // null or empty, result is null.
                val result = when {
                    !id.isNullOrEmpty() -> repository.buildReactionCounts(id, true)
                    !uuid.isNullOrEmpty() -> repository.buildReactionCounts(uuid, false)
                    else -> null
                }

                // A null or empty result both map to EmptyState.
                val state: StateChangeResponseMapper = if (result.isNullOrEmpty()) {
                    EmptyState()
                } else {
                    LoadedState(result)
                }

                // postValue returns Unit, so this branch's result is Unit.
                position.reactionsLiveData.postValue(state)
            }
        }
    }
}
