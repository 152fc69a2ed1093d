package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.delay

suspend fun NotificationSettingsViewModel.handlePostCommentSettingUpdate(
  updateResult: MVResult<SelectionRange>,
  newState: ErrorState6,
  type: PostCommentNotificationSettingsEvent,
  boolValue: Boolean,
) {
  // On success the returned type and allowed flag are applied. Failure with a non-EventSettings
  // state emits nothing.
  if (updateResult is MVResult.Success && newState is EventSettings) {
    eventState.emit(
      newState.withType(updateResult.data.type, updateResult.data.allowed, LoadOptions(false, 3)),
    )
    return
  }
  if (newState !is EventSettings) return

  // The update did not succeed: after a short wait, emit the state with the flag inverted.
  delay(500L)
  eventState.emit(newState.withType(type, !boolValue, LoadOptions(true, 1)))
}
