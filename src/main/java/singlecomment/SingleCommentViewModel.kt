package singlecomment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.community.comments.data.repository.CommentsRepository
import com.obdavex.connections.features.community.comments.domain.model.CommentModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One comment of a post with its replies, loaded through the post's comments; the member can reply
 * to it.
 */
class SingleCommentViewModel(
    private val commentsRepository: CommentsRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * comment is null while loading; hasError is set when the load failed, the post has no
     * comment with that id, or a reply could not be sent.
     */
    data class UiState(
        val authorName: String = "",
        val isLoading: Boolean = false,
        val comment: CommentModel.CommentItemModelModel? = null,
        val hasError: Boolean = false,
    )

    val mutableUiState = MutableStateFlow(UiState())

    private var postId = ""
    private var commentId = ""

    fun loadSingleComment(postId: String, commentId: String) {
        this.postId = postId
        this.commentId = commentId
        mutableUiState.update { it.copy(isLoading = true, hasError = false) }
        viewModelScope.launch(ioDispatcher) {
            val comment = runCatching {
                commentsRepository.getInitialCommentsPost(postId)
                commentsRepository.observeComments(postId).first().comments.list.firstOrNull { it.id == commentId }
            }.getOrNull()
            mutableUiState.update { it.copy(isLoading = false, comment = comment, hasError = comment == null) }
        }
    }

    /** Sends the reply, then loads the comment again to show it among the replies. */
    fun reply(text: String) {
        if (text.isBlank()) return
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch(ioDispatcher) {
            runCatching { commentsRepository.createCommentReply(postId, commentId, text, emptyList()).first() }
                .onSuccess { loadSingleComment(postId, commentId) }
                .onFailure { mutableUiState.update { it.copy(isLoading = false, hasError = true) } }
        }
    }
}
