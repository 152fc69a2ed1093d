/*
 * A zero-argument callback that closes the post edit dialog and then starts a coroutine on the
 * view model for postId. Index 0 and every other index launch different suspend lambdas.
 */
package unnamed

import androidx.compose.runtime.MutableState

class PostActionFunction(
	val viewModel: BaseViewModel,
	val postId: String,
	val editDialogState: MutableState<PostEditDialogState?>,
	val index: Int,
) : Function0<Unit> {

	override fun invoke() {
		when (index) {
			0 -> {
				// The dialog is cleared before launching, so it closes even if the coroutine
				// fails.
				editDialogState.value = null
				// viewModel must be a PostViewModel; any other BaseViewModel throws
				// ClassCastException.
				val postViewModel = viewModel as PostViewModel
				postViewModel.launch(PostActionLambda(postViewModel, postId, true, null))
			}

			else -> {
				editDialogState.value = null
				val coroutineViewModel: CoroutineViewModel = viewModel as PostViewModel
				// Every index other than 0 comes here.
				coroutineViewModel.launch(IndexedSuspendLambda(coroutineViewModel, postId, null, 9))
			}
		}
	}
}
