package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the block that reports [progress] of [itemsDownloaded] out of [totalItems]
 * under the reporter's current progress id.
 */
internal fun progressUpdate(
    reporter: ProgressReporter,
    itemsDownloaded: Int,
    progress: Float,
    totalItems: Int,
): suspend CoroutineScope.() -> Unit = {
    reporter.report(reporter.progressId, ProgressData(progress, itemsDownloaded, totalItems))
}
