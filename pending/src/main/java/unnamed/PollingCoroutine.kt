package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Repeats every 20 seconds for as long as the scope stays active.
suspend fun pollingCoroutine(
    viewModel: MasterclassViewModel,
    scope: CoroutineScope,
) {
    while (scope.isActive) {
        // Waits first, so the first call comes 20 seconds after start, not immediately.
        delay(20000L.toDuration(DurationUnit.MILLISECONDS))
        viewModel.awaitStarted()
    }
}
