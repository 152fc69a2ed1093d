/*
 * Turns one loading result into an announcement settings UI state and emits it on the view model's
 * uiState. Network errors and every other non-success result get different error messages.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

internal suspend fun AnnouncementSettingsViewModel.AnnouncementsStateCollector(
    mvResult: MVResult<*>
) {
    val value = when (mvResult) {
        is MVResult.Loading -> AnnouncementSettingsUiState.Loading
        is MVResult.Success -> {
            val data = mvResult.data as PushNotificationCategoryData
            // Each toggle is false unless matched: the category must be announcements and allowed,
            // and a missing new-announcements type counts as off.
            AnnouncementSettingsUiState.ShowAnnouncements(
                isAnnouncementsEnabled = data.category == RequestParams.ANNOUNCEMENTS && data.allowed,
                isNewAnnouncementsEnabled = data.types.find {
                    it.type == FriendRequestType.NEW_ANNOUNCEMENTS
                }?.allowed == true,
                uiMessage = FriendStatusUiMessage()
            )
        }

        is MVResult.Error.NetworkError -> AnnouncementSettingsUiState.Error(NetworkErrorContent.message)
        else -> AnnouncementSettingsUiState.Error(GenericErrorContent.message)
    }
    uiState.emit(value)
}
