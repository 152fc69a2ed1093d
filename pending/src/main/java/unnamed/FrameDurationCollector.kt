/*
 * Builds a histogram of frame draw durations as frame metrics arrive, ignoring first-draw frames
 * and negative durations. drainFrameCounts copies and clears the counts under the same lock the
 * callback uses, so each frame is counted in exactly one drained map.
 */
package unnamed

import android.app.Activity
import android.view.FrameMetrics
import android.view.Window

class FrameDurationCollector(
    private val activity: Activity
): Window.OnFrameMetricsAvailableListener {

    private val lock = Any()
    private val frameDurations = HashMap<Int, Int>()

    override fun onFrameMetricsAvailable(
        window: Window?, frameMetrics: FrameMetrics, dropCountSinceLastInvocation: Int
    ) {
        if (frameMetrics.getMetric(FrameMetrics.FIRST_DRAW_FRAME) == 1L) return
        val duration = frameMetrics.getMetric(FrameMetrics.DRAW_DURATION)
        if (duration < 0) return

        synchronized(lock) {
            // Integer division floors, so each bucket spans BUCKET_SIZE of duration, shifted by
            // BUCKET_OFFSET.
            val bucket = ((duration + FrameDurationBuckets.BUCKET_OFFSET) / FrameDurationBuckets.BUCKET_SIZE).toInt()
            frameDurations[bucket] = frameDurations.getOrDefault(bucket, 0) + 1
        }
    }

    fun drainFrameCounts(): HashMap<Int, Int> {
        synchronized(lock) {
            val copy = HashMap<Int, Int>(frameDurations)
            frameDurations.clear()
            return copy
        }
    }
}
