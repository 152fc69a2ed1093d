/*
 * Builds the chat screen's composable content inside a ChatScreenScaffold. While the state is
 * loading it shows only ChatLoadingIndicator; otherwise it renders MVMessageScreen with remembered
 * callback wrappers and passes the caller's callbacks straight through. It fires the daily-limit
 * handling once per flag set, and it submits senderName and chatId through an effect.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

internal fun chatScreenLambda(
	chatState: ChatScreenState,
	isEnabled: Boolean,
	chatId: String,
	message: String,
	isBlocked: Boolean,
	viewModel: ChatNavigator,
	inputState: MutableState<String?>,
	scrollState: CoroutineContextOwner,
	sheetState: ModalBottomSheetState,
	actions: SwitchingLambda,
	onBack: Function1<*, *>,
	onSend: Function1<*, *>,
	onAttach: Function1<*, *>,
	onRetry: Function1<*, *>,
	onNewChat: Function1<*, *>,
	onLimitReached: (String) -> Unit,
	onSubmit: (String, String) -> Unit,
	senderName: String,
	focusState: MutableState<Boolean?>
): @Composable () -> Unit = {
	ChatScreenScaffold(style = ChatScaffoldStyle()) {
		if (chatState.isLoading) {
			ChatLoadingIndicator()
		} else {
			val friendStatus = chatState.friendStatus
			// The wrapper is keyed on viewModel, so recompositions reuse one instance until
			// viewModel changes.
			val onFriendStatusAction = remember(viewModel) { ActivityBackCallback(viewModel, 14) }
			// This is rebuilt when any key changes, but focusState is not a key, so a new
			// focusState alone keeps the old wrapper.
			val onMessageAction = remember(inputState, scrollState, sheetState, viewModel, chatId) {
				MultiLambdaDispatcher(focusState, inputState, scrollState, sheetState, viewModel, chatId, 2)
			}
			val onNewChatAction = remember(onNewChat) { MappingFunction2(onNewChat, 11) }
			MVMessageScreen(
				isEnabled,
				chatId,
				message,
				0,
				false,
				false,
				false,
				false,
				friendStatus,
				isBlocked,
				null,
				null,
				onFriendStatusAction,
				onMessageAction,
				null,
				actions,
				onBack,
				onSend,
				onAttach,
				onRetry,
				onNewChatAction,
				null
			)
			// Both the "LIMIT_REACHED" channel and the one-shot flag are needed. Clearing the flag
			// afterwards stops later recompositions from calling onLimitReached and hiding the
			// keyboard again.
			if (chatState.channel == "LIMIT_REACHED" && chatState.showDailyLimitReachedBottomSheetOnce) {
				onLimitReached("NewChat")
				val softwareKeyboardController = LocalSoftwareKeyboardController.current
				// The safe call skips hiding when no keyboard controller is available.
				softwareKeyboardController?.hide()
				chatState.showDailyLimitReachedBottomSheetOnce = false
			}
			// Runs once when the loaded state enters composition, and again only when senderName or chatId change.
			LaunchedEffect(senderName, chatId) {
				onSubmit(senderName, chatId)
			}
		}
	}
}
