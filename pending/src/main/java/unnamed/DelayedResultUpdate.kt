/*
 * Publishes a new state to holder.eventsState depending on how a previous request ended. A success
 * maps its payload to preferences. Any other outcome, only when the original state is a
 * FriendSettingsState, writes a modified copy after a pause.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.delay

suspend  fun delayedResultUpdate( holder: Controller,  originalState: NotificationUiState,  enableSelected: Boolean,  previousResult: MVResult<*>) {

    when (previousResult) {
        is MVResult.Success -> {
            // The cast throws ClassCastException when the success payload is not
            // PushNotificationCategoryData.
            val preference = DimensionResolver.toNotificationPreferences(previousResult.data as PushNotificationCategoryData)
            holder.eventsState.value = preference
        }
        else -> {
            if (originalState is FriendSettingsState) {
                // Suspends for 500 ms without blocking the thread; any other state type skips both
                // the delay and the update.
                delay(500L)
                // Example: enableSelected true gives allAllowed false; every other field is copied
                // from originalState.
                val updatedState = originalState.copy(allAllowed = !enableSelected, snackbarState = LoadOptions(true, 1))
                holder.eventsState.value = updatedState
            }
        }
    }
}
