/*
 * Runs one download action chosen by holderId: 0 clears all downloads, 1 refreshes them, and any
 * other value resets the lessons state.
 */
package unnamed

suspend fun downloadCleanupCoroutine(
    holderId: Int,
    holder: DownloadsViewModel2,
) {
    when (holderId) {
        0 -> {
            holder.repository.clearAllDownloads()
        }
        1 -> {
            holder.repository.refreshDownloads()
        }
        else -> {
            var currentState: AllDownloadsUIState
            val stateFlow = holder.lessonsState
            // Retries until compareAndSet succeeds, so an update made between the read and the
            // write is not overwritten.
            do {
                currentState = stateFlow.value
            } while (!stateFlow.compareAndSet(currentState, currentState.copy(isLoading = false, lessons = emptyList())))
        }
    }
}
