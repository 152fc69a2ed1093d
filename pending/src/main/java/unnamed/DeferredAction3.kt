/*
 * Runnable that does one deferred job chosen by kind. Kinds 0 and 1 hand startMs and endMs to two
 * different pre-cache helper types, casting target to each. Any other kind treats target as a
 * rating dialog detector: it stores the two times on it, resets it, detaches window-insets
 * handling on newer Android versions and clears its detection state, logging any failure instead
 * of throwing.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.media3.exoplayer.source.preload.PreCacheHelper
import java.lang.ref.WeakReference

/** kind 0 and 1 forward the two times to a pre-cache helper; any other kind ends rating dialog detection. */
class DeferredAction3(val kind: Int, val startMs: Long, val target: Any, val endMs: Long) : Runnable {
    override fun run() {
        when (kind) {
            0 -> PreCacheHelper.b(target as PreCacheHelper, startMs, endMs)
            1 -> com.bitmovin.media3.exoplayer.source.preload.PreCacheHelper.a(target as com.bitmovin.media3.exoplayer.source.preload.PreCacheHelper, startMs, endMs)
            else -> {
                // The cast is outside the try, so a target of the wrong type throws
                // ClassCastException to the caller.
                val detector = target as RatingDialogDetector
                try {
                    detector.detectionStart = startMs
                    detector.detectionEnd = endMs
                    RatingDialogDetector.reset(detector)
                    // Insets tracker cleanup runs only on API 30 and above; below that the tracker
                    // is left untouched.
                    if (Build.VERSION.SDK_INT >= 30) {
                        // Detach the insets listener from the tracked activity and clear the tracker.
                        val tracker = detector.insetsTracker
                        val reference = tracker.hostReference as WeakReference<*>?
                        val holder = reference?.get() as ActivityHolder?
                        val activity = holder?.let { it.activityReference.get() as Activity? }
                        activity?.window?.decorView?.setOnApplyWindowInsetsListener(null)
                        tracker.hostReference = null
                        tracker.pendingData = null
                        tracker.startTime = 0L
                    }
                    detector.activeDetection = null
                    detector.detectionStart = null
                    detector.detectionEnd = null
                } catch (error: Throwable) {
                    val message = FileUtils3.formatMessage("Error while ending RatingDialogDetection ", error)
                    LogUtils.reportError(0, message, error)
                    FlowUtils.logError("BELMETOR-Core", message, error)
                }
            }
        }
    }
}
