/*
 * Serves as either a listener-set event or a callback, depending on the method called. As a
 * ListenerSet event, invoke hands its four values and each listener to
 * DefaultAnalyticsCollector.m0. As a BugFetchCallback, run uses the event code to choose between
 * storing an int and reading one.
 */
package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

class AnalyticsEventTask(
    val eventTime: Any?,
    val mediaItem: Any?,
    val positionMs: Int,
    val event: Int
) : ListenerSet.Event<AnalyticsListener>, BugFetchCallback {
    /**
     * Event 1 stores positionMs under the key mediaItem and returns the committer. Any other code
     * reads that key, with positionMs as the default. A receiver of the wrong type throws
     * ClassCastException.
     */
    override fun run(): Any = when (event) {
        1 -> {
            val committer = eventTime as PrefsCommitter
            committer.editor.putInt(mediaItem as String?, positionMs)
            committer
        }
        else -> {
            (eventTime as ExecutorSharedPreferences)
                .preferences
                .getInt(
                    mediaItem as String?,
                    positionMs
                )
        }
    }

    override fun invoke(listener: AnalyticsListener) {
        DefaultAnalyticsCollector.m0(
            eventTime as AnalyticsListener.EventTime?,
            mediaItem as MediaItem?,
            positionMs,
            listener
        )
    }
}
