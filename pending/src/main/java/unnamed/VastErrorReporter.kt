/*
 * Reports a VAST error to every given URL, then to the base error URLs.
 */
package unnamed

class VastErrorReporter(
    val vastTracker: com.bitmovin.player.core.f.h,
    val baseErrorUrls: List<String>
) {
    /**
     * URLs found in both lists are tracked twice.
     */
    suspend fun sendErrors(error: VastError, vastUrls: List<String>) {
        (vastUrls + baseErrorUrls).forEach { url -> vastTracker.trackError(url, error) }
    }
}
