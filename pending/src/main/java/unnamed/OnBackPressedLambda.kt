/*
 * Handles an arrow press by sending a back press through the host activity's back-press
 * dispatcher. The direction is ignored, the host is cast to AllDownloadsCallback, and a null host
 * does nothing.
 */
package unnamed

internal class OnBackPressedLambda(
    private val host: OfflineNavigator?,
    val mode: Int
) : (ArrowDirection) -> Unit {
    override fun invoke(direction: ArrowDirection) {
        when (mode) {
            0 -> if (host != null) (host as AllDownloadsCallback).activity.onBackPressedDispatcher.onBackPressed()
            1 -> if (host != null) (host as AllDownloadsCallback).activity.onBackPressedDispatcher.onBackPressed()
            else -> if (host != null) (host as AllDownloadsCallback).activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
