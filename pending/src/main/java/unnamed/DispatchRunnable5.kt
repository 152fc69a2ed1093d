/*
 * Defers one boolean update to a target object until run, and chooses the call by kind. Kinds 0 to
 * 5 and the else branch (kind 7 and any unlisted kind) pass target and the flag to a static helper
 * on the target's type. Kind 6 switches monitoring on a DatabaseHelper. The target is cast on each
 * run, so it must have the type that the kind expects.
 */
package unnamed

import android.view.View
import androidx.media3.exoplayer.offline.DownloadHelper
import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener
import com.bitmovin.media3.exoplayer.source.preload.PreCacheHelper
import com.google.android.material.internal.ViewUtils

class DispatchRunnable5(
    val target: Any,
    val enabled: Boolean,
    val kind: Int
) : Runnable {

    /**
     * Fixes kind 7, which reaches the else branch and its helper.
     */
    constructor(enabled: Boolean, target: com.bitmovin.player.core.b.p) : this(
        target = target,
        enabled = enabled,
        kind = 7
    )

    override fun run() {
        when (kind) {
            0 -> AudioRendererEventListener.EventDispatcher.l(target as AudioRendererEventListener.EventDispatcher, enabled)
            1 -> DownloadHelper.d(target as DownloadHelper, enabled)
            2 -> com.bitmovin.media3.exoplayer.offline.DownloadHelper.e(
                target as com.bitmovin.media3.exoplayer.offline.DownloadHelper,
                enabled
            )
            3 -> PreCacheHelper.c(target as PreCacheHelper, enabled)
            4 -> androidx.media3.exoplayer.source.preload.PreCacheHelper.c(
                target as androidx.media3.exoplayer.source.preload.PreCacheHelper,
                enabled
            )
            5 -> ViewUtils.a(target as View, enabled)
            6 -> {
                val target = target as DatabaseHelper
                val trimIndent = """
            [Monitoring] Handling configurations:
            Current availability: ${(target).isMonitorEnabled}
            New availability: $enabled
        """.trimIndent()
                // The state is logged before the comparison, so a call that leaves the flag
                // unchanged is still logged.
                ConfigurationComponentPanel.log(trimIndent, "BELMETOR-SR")
                // Only a real change acts. Enabling when monitoring is already enabled does
                // nothing beyond the log.
                if (enabled != target.isMonitorEnabled) {
                    target.isMonitorEnabled = enabled
                    // monitor is non-null exactly when enabling.
                    val monitor = if (enabled) target else null
                    if (monitor != null) {
                        // If sessionId is null, the flag is still set but startMonitoring is not
                        // called.
                        monitor.sessionId?.let { sessionId -> monitor.startMonitoring(sessionId) }
                    } else {
                        target.shutdown()
                    }
                }
            }

            else -> com.bitmovin.player.core.b.p.b(enabled, target as com.bitmovin.player.core.b.p)
        }
    }
}
