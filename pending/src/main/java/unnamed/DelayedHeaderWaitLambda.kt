/*
 * Waits 1.5 seconds and then, if the scope is still active, replaces the view model's state with
 * it.withSection(TodaySection.HEADER).
 */
package unnamed

import com.obdavex.mva.today.domain.model.TodaySection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun CoroutineScope.delayedHeaderWaitLambda(todayViewModel: TodayViewModel) {
    delay(1500L.milliseconds)

    if (isActive) {
        todayViewModel.stateFlow.update {
            it.withSection(section = TodaySection.HEADER)
        }
    }
}
