/*
 * Comment submission and reply loading run as suspending extensions on the view model.
 * submitComment sets the loading flag, creates the comment with no mentions and collects the
 * result. Success merges the comment, clears loading and flags the success message. Unauthorized
 * and failure results both go to onUpdateState.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun CommentDetailViewModel.submitComment(postId: String, commentId: String, comment: String) {
    uiState.update { state ->
        state.copy(isCommentLoading = true)
    }
    val resultFlow = createCommentUseCase(
        postId = postId, commentId = commentId,
        text = comment, mentions = emptyList()
    )

    resultFlow.collectLatestResult(
        onSuccess = { comment ->
            onUpdateComments(comment)
            uiState.update {
                it.copy(isCommentLoading = false, showCommentSuccessMessage = true)
            }
        },
        onUnAuthorized = { onUpdateState(null, true) },
        onFailure = { apiError -> onUpdateState(apiError, null) }
    )
}

internal suspend fun CommentDetailViewModel.loadReplies(postId: String, commentId: String, cursor: String?) {
    val resultFlow = fetchRepliesUseCase(postId, commentId, repliesPage, cursor)

    // collectLatest cancels a running onRepliesLoaded when a newer result arrives.
    resultFlow.collectLatest { result ->
        onRepliesLoaded(result)
    }
}
