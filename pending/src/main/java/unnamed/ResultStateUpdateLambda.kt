/*
 * Applies a finished comment request to the owner's uiState. On success, the data is read as a
 * comment and error pair, and a non-null comment is appended as a reply to a loaded list. The
 * reply author is cleared, loading stops and hasError follows whether the error has a message. Any
 * other result only stops loading and sets LoadOptions(true, 1).
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

class ResultStateUpdateLambda(
    private val owner: CommentDetailViewModel,
) : suspend (MVResult<*>) -> Unit {
    override suspend fun invoke(p1: MVResult<*>) {
        val state = owner.uiState
        if (p1 is MVResult.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val pair = p1.data as Pair<CommentData?, ErrorMessage?>
            val comment = pair.first
            val error = pair.second
            // Each pass rebuilds from a fresh value, and compareAndSet repeats it until no other
            // writer changed the state in between, so concurrent updates are not lost.
            do {
                val current = state.value
                var viewType = current.viewType
                // When the view is not loaded or the comment is null, the list stays unchanged.
                if (viewType is LoadedState && comment != null) {
                    // The copied data is stored in the new state
                    viewType = viewType.copy(data = viewType.data.copy(
                        commentList = ListUtils.plus(viewType.data.commentList, CommentItemReply(comment))))
                }
                val updated = current.copy(
                    viewType = viewType,
                    replyToAuthor = "",
                    isCommentLoading = false,
                    hasError = error?.message != null,
                )
            } while (!state.compareAndSet(current, updated))
        } else {
            do {
                val current = state.value
                val updated = current.copy(
                    isCommentLoading = false,
                    loadOptions = LoadOptions(true, 1),
                )
            } while (!state.compareAndSet(current, updated))
        }
    }
}
