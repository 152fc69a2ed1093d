/*
 * Chooses from the dual-pane flag and the history-open flag whether the tablet container shows the
 * chat history screen or an empty full-size box. When the history screen is shown, its callbacks
 * first write the shared activeDrawer and onSessionSelected states and then hand off to the
 * caller's lambdas, so drawer and selection state change before the caller reacts. The session id
 * passed down comes from one of two UI states, picked by the same two flags.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
internal fun EveChatTabletContainerContent(
  isDualPaneEnabled: Boolean,
  isHistoryOpen: Boolean,
  assistantUiState: AssistantUiState,
  eveChatUiState: EveChatUiState,
  chatHistoryUIState: ChatHistoryUIState,
  activeDrawer: MutableState<AppDrawerValue>,
  resetChatHistory: () -> Unit,
  onSessionSelected: MutableState<String?>,
  onChatHistorySessionSelected: (String) -> Unit,
  onHistoryOpen: () -> Unit,
  onHistoryClose: () -> Unit,
  onLazarusCtaClicked: (String, ComposedText) -> Unit,
  onChatClosed: (String) -> Unit,
  onRetryRequest: () -> Unit,
  isTabletScreenSize: Boolean
) {
  // The assistant state's session id is used only when dual pane and history are both open; any
  // other combination uses the eve chat state.
  val isExpanded = isDualPaneEnabled && isHistoryOpen
  val uiState = if (isExpanded) {
    assistantUiState.base.sessionId
  } else {
    eveChatUiState.base.sessionId
  }
  // In single-pane mode history renders whatever isHistoryOpen says; in dual-pane mode it renders
  // only while open, and otherwise a blank box fills the space.
  if (!isDualPaneEnabled || isHistoryOpen) {
    // Render content in Single Pane Mode OR when History is open
    val historyMovable = !isDualPaneEnabled
    val onCloseDrawer = {
      activeDrawer.value = AppDrawerValue.DRAWER_CLOSED
    }
    val onRefresh = {
      onSessionSelected.value = null
      activeDrawer.value = AppDrawerValue.DRAWER_CLOSED
      resetChatHistory()
    }
    // Clears the pending selection and closes the drawer before the chosen session is opened.
    val chatMessageFooter = { sessionId: String ->
      onSessionSelected.value = null
      activeDrawer.value = AppDrawerValue.DRAWER_CLOSED
      onChatHistorySessionSelected(sessionId)
    }
    val onLazarusCta = { it: String, block: ComposedText ->
      onLazarusCtaClicked(it, block)
    }
    val onClose = { sessionId: String ->
      onChatClosed(sessionId)
    }
    // Retry is forwarded only in dual-pane mode; in single-pane mode it does nothing.
    val onRetry = {
      if (isDualPaneEnabled) {
        onRetryRequest()
      }
    }
    // Reopens the history drawer with no pending selection.
    val onActiveDrawer = {
      onSessionSelected.value = null
      activeDrawer.value = AppDrawerValue.DRAWER_CHAT_HISTORY
    }

    // isChatOpen is true only in single-pane mode.
    eveChatHistoryScreen(
      chatHistoryUIState,
      onCloseDrawer,
      onRefresh,
      chatMessageFooter,
      onHistoryOpen,
      onHistoryClose,
      uiState,
      onLazarusCta,
      onClose,
      onRetry,
      onActiveDrawer,
      isChatOpen = historyMovable,
      isTabletScreenSize = isTabletScreenSize
    )
  } else {
    Box(modifier = Modifier.fillMaxSize())
  }
}
