/*
 * Holds the screen state for a single comment as a StateFlow and loads the comment through an
 * injected use case. loadComment first switches the state to the loading view, then runs the call
 * on the injected dispatcher inside viewModelScope. On failure, both loading flags are cleared and
 * a visible snackbar message is set.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class CommentDetailViewModel @Inject constructor(
    private val getSingleCommentUseCase: PostDetailsLoader,
    private val createCommentUseCase: CreateCommentUseCase,
    private val likeCommentUseCase: CommentsRepositoryWrapper,
    private val unLikeCommentUseCase: CommentsRepositoryHolder,
    private val deleteCommentUseCase: SinglePostHolder,
    private val deleteCommentReplyUseCase: SinglePostRepositoryHolder,
    private val getMoreCommentsUseCase: GetMoreCommentsUseCase,
    private val commentReactionMapper: BelmetorHelper,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _uiState = MutableStateFlow(SingleCommentState())
    val uiState = _uiState.asStateFlow()

    private val limit = 50

    fun loadComment(postId: String, commentId: String) {
        with(_uiState) {
            // The loading view is set synchronously before the launch, so observers see it before
            // any result arrives.
            update { it.copy(viewType = LoadingViewType) }
            viewModelScope.launch(ioDispatcher) {
                getSingleCommentUseCase(
                    postId,
                    commentId
                ).onFailure { showLoading() }
            }
        }
    }

    /**
     * Despite its name, this ends loading: it clears both loading flags and shows the snackbar,
     * and it serves as the failure path.
     */
    private fun showLoading() = _uiState.update {
        it.copy(
            isCommentLoading = false,
            isMoreRepliesLoading = false,
            snackbarState = FriendStatusUiMessage(isVisible = true)
        )
    }
}
