/*
 * Turns each MVResult into one emission on the view model's eventState. Loading becomes BlankView
 * and Success becomes EventSettings with two toggle flags. NetworkError becomes a network error
 * wrapper, and every other result becomes an unknown error wrapper.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

/**
 * Maps each notification settings result to an event state and emits it.
 */
class NotificationSettingsResultCollector(@JvmField val viewModel: NotificationSettingsViewModel) : suspend (MVResult<*>) -> Unit {
     override suspend fun invoke(p1: MVResult<*>) {
        viewModel.eventState.emit(when (p1) {
            is MVResult.Loading -> BlankView
            is MVResult.Success<*> -> {
                // The cast throws if Success carries anything other than NotificationSettings.
                val notificationSettings = p1.data as NotificationSettings
                // The flag is true only when the category is EVENTS and allowed is set. Any other
                // category gives false.
                val isEventsRequestParamsOn = notificationSettings.category == PushCategory.EVENTS && notificationSettings.allowed

                val requestParamsSetting = notificationSettings.types.firstOrNull{
                    it.type == NotificationType.NEW_OFFICIAL_EVENTS
                }
                // With no NEW_OFFICIAL_EVENTS entry the flag is false. If several entries match,
                // the first one decides.
                val isNewOfficialRequestParamsOn = requestParamsSetting?.allowed ?: false

                EventSettings(
                        isEventsRequestParamsOn,
                        isNewOfficialRequestParamsOn,
                        FriendStatusUiMessage(false, 3)
                    )


            }

            is MVResult.Error.NetworkError -> ErrorWrapper(ErrorState5.NETWORK_ERROR)
            else -> ErrorWrapper(ErrorState6.UNKNOWN)
        })
    }



}
