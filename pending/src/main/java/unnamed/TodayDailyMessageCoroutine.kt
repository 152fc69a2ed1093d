/*
 * Shows the Today screen's daily message only when every gate passes. Advanced profiles need a
 * masterclass in progress or completed, and the feature display tracker must allow the message.
 * The message must also load within five seconds. Only then is it written into state and a
 * tooltip_viewed event tracked.
 */
package unnamed

import com.obdavex.mva.core.extensions.latestWithinTimeout
import com.obdavex.mva.core.message.FeatureDisplayTracker
import com.obdavex.mva.core.message.Message
import com.obdavex.mva.masterclass.domain.model.Masterclass
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

suspend fun TodayViewModel.todayDailyMessageCoroutine() {
    _state.value.apply {
        if (profile.isAdvanced) {
            val masterclassFlow = FlowOperators.adapt(MappedFlow(StateSelectionFlow(_state, 6), 3))
            // Waits up to five seconds for the masterclass collection; a null result counts as an
            // empty list, which fails the check below.
            val result: MasterclassCollection? = masterclassFlow.latestWithinTimeout(5.seconds, 2)
            val masterclasses: List<Masterclass> = result?.items ?: emptyList()
            // Only show the message once a masterclass has been started or completed
            if (masterclasses.none { it.status == Masterclass.WatchStatus.CONTINUE_WATCHING || it.status == Masterclass.WatchStatus.COMPLETED }) {
                return
            }
        }
    }

    if (!featureDisplayTracker.showAndMark(FeatureDisplayTracker.Feature.TodayDailyMessage)) {
        return
    }

    // A timeout or a null message ends the function without changing state or tracking anything.
    val message: Message = withTimeoutOrNull(5.seconds) {
        loadDailyMessage()
    } ?: return

    _state.update { it.copy(message = message) }
    trackBottomSheet("tooltip_viewed", message, "today")
}
