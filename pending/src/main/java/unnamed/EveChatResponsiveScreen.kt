/*
 * Composes the chat screen: it picks a compact or a wide layout by window width, passes nearly
 * every callback through unchanged, and adds two overlays of its own, a written-feedback bottom
 * sheet and a microphone permission dialog. Voice input goes through a local onVoiceClick that
 * checks the RECORD_AUDIO permission. If the permission is missing, a remembered flag opens the
 * dialog. The dialog's positive button records the request, launches the system permission prompt
 * and closes the dialog. The user's answer is passed to onPermissionResult. The sheet is emitted
 * before the layout and the dialog after it.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Apart from the dialog flag, the caller owns all state and handles every event.
 * chatHistoryUIState, multiThreadUiState, privateModeAnimationState, onRenameThread,
 * onLoadMoreThreads, onThreadClick and onMemoryClick reach only the wide layout, while
 * onChatHistoryClick reaches only the compact one.
 */
@Composable
fun EveChatResponsiveScreen(
  eveChatUIState: EveChatUiState,
  assistantUIState: AssistantUiState,
  chatHistoryUIState: ChatHistoryUIState,
  isPrivateChat: Boolean,
  multiThreadUiState: Boolean,
  privateModeAnimationState: Boolean,
  onBackClick: () -> Unit,
  onChatHistoryClick: () -> Unit,
  onDeleteClick: (String) -> Unit,
  onRenameThread: (String, String) -> Unit,
  onSend: (String, List<String>, String) -> Unit,
  onFeedbackClick: (String, String) -> Unit,
  onRecommendationClick: (String) -> Unit,
  onUrlClick: (String) -> Unit,
  onLoadMoreThreads: () -> Unit,
  onThreadClick: (String) -> Unit,
  onNewChatClick: () -> Unit,
  onDeleteAllChats: () -> Unit,
  onMultithreadTooltipClick: () -> Unit,
  onPrivateModeTooltipClick: () -> Unit,
  onPrivateChatToggleClick: () -> Unit,
  modifier: Modifier = Modifier,
  onVoiceRecordingStop: () -> Unit,
  markVoiceToTextHintAsConsumed: () -> Unit,
  onPermissionResult: (Boolean) -> Unit,
  onStartVoiceRecognition: () -> Unit,
  onTrackRequestMicPermission: () -> Unit,
  markVoiceToTextBottomSheetAsConsumed: () -> Unit,
  onRefreshChat: () -> Unit,
  onStartQuizClick: () -> Unit,
  onSubmitWrittenFeedback: (String, String) -> Unit,
  onSkipWrittenFeedback: () -> Unit,
  onDismissWrittenFeedback: () -> Unit,
  onMemoryClick: () -> Unit,
  isUserOwnedPublicMemory: Boolean,
) {
  val context = LocalContext.current
  // Registered during composition so it can be launched later from the dialog's click handler; its
  // result is forwarded as is, with no handling here.
  val permissionLauncher = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.RequestPermission(),
    onResult = { isGranted -> onPermissionResult(isGranted) }
  )

  // Checked afresh on each voice click instead of cached, so a permission changed in system
  // settings is seen on the next tap.
  fun hasPermission() = ContextCompat.checkSelfPermission(
    context,
    Manifest.permission.RECORD_AUDIO
  ) == PackageManager.PERMISSION_GRANTED

  // Reading openPermissionDialog subscribes this composable, so calling updatePermissionDialog
  // recomposes it and shows or hides the dialog below.
  val (openPermissionDialog, updatePermissionDialog) = remember { mutableStateOf(false) }
  // Without the mic permission, ask for it through the dialog first
  val onVoiceClick = {
    when {
      !hasPermission() -> updatePermissionDialog(true)
      else -> {
        // With the permission already granted, recognition starts at once and no dialog appears.
        onStartVoiceRecognition()
      }
    }
  }

  // Either chat flagging written feedback opens the sheet, but its content comes from the chat
  // matching the current mode. For example, in private mode with only the public chat flagged, the
  // sheet still shows, filled from the private chat's feedbackType.
  if (eveChatUIState.chatState.showWrittenFeedback || assistantUIState.chatState.showWrittenFeedback) {
    val selectedUiState = if (isPrivateChat) assistantUIState.chatState else eveChatUIState.chatState
    WrittenFeedbackBottomSheet(
      uiState = selectedUiState.feedbackType,
      onSubmit = { feedbackText, isAnonymous -> onSubmitWrittenFeedback(feedbackText, isAnonymous) },
      onSkip = onSkipWrittenFeedback,
      onDismiss = onDismissWrittenFeedback
    )
  }

  // Both layouts get the same onVoiceClick, so the permission flow is identical whichever layout
  // is shown.
  if (isCompactWidth()) {
    ChatWrapperScreen(
      eveChatUIState = eveChatUIState,
      assistantUIState = assistantUIState,
      isPrivateChat = isPrivateChat,
      onBackClick = onBackClick,
      onChatHistoryClick = onChatHistoryClick,
      onDeleteChatClick = onDeleteClick,
      onNewChatClick = onNewChatClick,
      onPrivateChatToggleClick = onPrivateChatToggleClick,
      onDeleteAllChatsClick = onDeleteAllChats,
      onMultithreadFeatureTooltipClick = onMultithreadTooltipClick,
      onPrivateModeFeatureTooltipClick = onPrivateModeTooltipClick,
      onSendMessage = onSend,
      onFeedbackClick = onFeedbackClick,
      onUrlClick = onUrlClick,
      onRecommendedPromptClick = onRecommendationClick,
      modifier = Modifier,
      onVoiceClick = onVoiceClick,
      onRefreshChat = onRefreshChat,
      onStartQuizClick = onStartQuizClick,
      onVoiceRecordingStop = onVoiceRecordingStop,
      markVoiceToTextHintAsConsumed = markVoiceToTextHintAsConsumed,
      markVoiceToTextBottomSheetAsConsumed = markVoiceToTextBottomSheetAsConsumed,
      isUserOwnedPublicMemory = isUserOwnedPublicMemory,
    )
  } else {
    EveChatWrapperContent(
      eveChatUIState = eveChatUIState,
      chatHistoryUIState = chatHistoryUIState,
      assistantUIState = assistantUIState,
      privateModeAnimationState = privateModeAnimationState,
      isPrivateChat = isPrivateChat,
      multiThreadUIState = multiThreadUiState,
      onBackClick = onBackClick,
      onDeleteChatClick = onDeleteClick,
      onRenameThread = onRenameThread,
      onSendMessage = onSend,
      onFeedbackClick = onFeedbackClick,
      onUrlClick = onUrlClick,
      onRecommendedPromptClick = onRecommendationClick,
      onLoadMoreThreads = onLoadMoreThreads,
      onThreadClick = onThreadClick,
      onNewChatClick = onNewChatClick,
      onPrivateChatToggleClick = onPrivateChatToggleClick,
      onMultithreadFeatureTooltipClick = onMultithreadTooltipClick,
      onPrivateModeFeatureTooltipClick = onPrivateModeTooltipClick,
      modifier = Modifier,
      onVoiceClick = onVoiceClick,
      onVoiceRecordingStop = onVoiceRecordingStop,
      markVoiceToTextHintAsConsumed = markVoiceToTextHintAsConsumed,
      markVoiceToTextBottomSheetAsConsumed = markVoiceToTextBottomSheetAsConsumed,
      onRefreshChat = onRefreshChat,
      onStartQuizClick = onStartQuizClick,
      onMemoryClick = onMemoryClick,
      isUserOwnedPublicMemory = isUserOwnedPublicMemory,
      onDeleteAllChatsClick = onDeleteAllChats,
    )
  }

  // Dismissing only closes the dialog; tracking and the system prompt happen solely through the
  // positive button.
  if (openPermissionDialog) {
    MVAlertDialog(
      onDismissRequest = {
        updatePermissionDialog(false)
      },
      onPositiveButtonClick = {
        onTrackRequestMicPermission()
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        updatePermissionDialog(false)
      },
      positiveBtnTextId = com.obdavex.mva.core.R.string.allow,
      titleTextId = com.obdavex.mva.core.R.string.mic_permission_message,
      negativeBtnTextId = com.obdavex.mva.core.R.string.do_not_allow,
      modifier = Modifier
    )
  }
}
