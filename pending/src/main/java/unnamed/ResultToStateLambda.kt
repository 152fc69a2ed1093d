/*
 * Maps an MVResult to a notification-settings UI state and pushes it into the view model. Network
 * errors get their own reason, and every other non-success result gets a fallback error.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

class ResultToStateLambda(
  val viewModel: PostCommentNotificationSettingsViewModel,
) {
  suspend operator fun invoke(input: MVResult<*>) {
    val state = when (input) {
      is MVResult.Loading -> LoadingUiState
      is MVResult.Success<*> -> ChannelAction.toUiState(
        input.data as PushNotificationCategoryData
      )
      is MVResult.Error.NetworkError -> ErrorUiState2(ErrorReasons.networkError)
      else -> ErrorUiState2(SerializerAdapter.variantFive)
    }
    viewModel.uiState.updateState(null, state)
  }
}
