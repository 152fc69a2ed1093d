/*
 * Picks its result by caseIndex: 0 returns an init message with the API key, 1 returns a new
 * EngagementOverlayController, and any other value posts ViewCleanupTask to the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper

internal class AmplitudeEngagementLambda(
    private val `$engagement`: Engagement,
    private val caseIndex: Int,
) : () -> Any {
    override operator fun invoke(): Any = when (caseIndex) {
        0 -> "AmplitudeEngagement initialized with API key: ${`$engagement`.apiKey}"

        1 -> EngagementOverlayController(`$engagement`)

        else -> {
            Handler(Looper.getMainLooper()).post(ViewCleanupTask(`$engagement`, 4))
            Unit
        }
    }
}
