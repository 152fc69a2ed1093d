package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The refresh result is discarded, so a failed fetch leaves the observed data as it was.
 */
suspend fun MeditationHolder.syncRecentMeditation(meditationId: Int) {
    // Failures are ignored
    runCatching { repository.fetchRecentMeditations(meditationId) }
}

suspend fun CoroutineScope.observeMeditationById(holder: MeditationHolder, meditationId: Int) {
    // Launched separately so the refresh does not delay subscribing to the flow below.
    launch { holder.syncRecentMeditation(meditationId) }
    val meditationFlow = holder.repository.fetchMeditationById(meditationId)
    // The flow is handed on together with this scope and an update callback bound to the holder
    dpl.I(rj4.V(meditationFlow, IndexedSuspendLambda(2, 7, null)), this, IndexedLambda(holder, 26))
}
