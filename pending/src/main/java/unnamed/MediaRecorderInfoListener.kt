/*
 * Writes each recorder info callback's what and extra codes as an INFO line to the session logger,
 * but only if that level passes the logger's filter.
 */
package unnamed

import android.media.MediaRecorder

/**
 * Logs [MediaRecorder] info events.
 */
class MediaRecorderInfoListener(
    val onInfoListener: ReverseProtoWriter,
    val owner: RecorderOwner,
) : MediaRecorder.OnInfoListener {
    override fun onInfo(mediaRecorder: MediaRecorder, what: Int, extra: Int) {
        // Throws ClassCastException if target isn't a RecorderSession.
        val logger = (onInfoListener.target as RecorderSession).logger
        if (logger.filter.isLoggable(LogLevel.INFO, logger.tag)) {
            logger.sink.log(LogLevel.INFO, logger.tag, "[onRecorderInfo] what: $what, extra: $extra", null)
        }
    }
}
