/*
 * Collects the owner's offlineManager download-state flow into a DownloadStatesObserver, sharing
 * with it a first-emission flag starting true and a previous-states holder seeded with
 * CollectionDefaults.empty().
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class DownloadStatesCollector(
    private val owner: DownloadRemover,
) {
    suspend operator fun CoroutineScope.invoke() {
        val isFirstEmission = Ref.BooleanRef()
        isFirstEmission.element = true
        val previousStates = Ref.ObjectRef<Any?>()
        previousStates.element = CollectionDefaults.empty()
        owner.offlineManager.downloadStates.collect(
            DownloadStatesObserver(owner, isFirstEmission, previousStates)
        )
    }
}
