package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Each half of the status pair is published on its own. Any failure other than cancellation
 * publishes false and posts the error.
 */
suspend fun PostFeedViewModel.updatePostFaqPermission(str: String, flag: Boolean) {
    try {
        val status = (feedUseCase.repository as FeedRepository).fetchStatus(str, flag)
        val first = status.first
        val second = status.second
        if (first != null) {
            refreshEvents.publish(first)
        }
        if (second != null) {
            errorEvents.publish(Unit)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        refreshEvents.publish(false)
        postError(e, false)
    }
}
