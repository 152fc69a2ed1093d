/*
 * Holds a recording's playback state for display.
 */
package unnamed

import io.getstream.chat.android.models.Attachment

data class RecordingOverview(
    val duration: Int,
    val waveform: List<Float>,
    val attachment: Attachment,
    val isPlaying: Boolean,
    val playingProgress: Float,
    val progressIndex: Int
) : Printable() {
    /**
     * Prints the waveform's sample count rather than its values, and the duration in milliseconds.
     */
    override fun toString() =
        "Recording.Overview(waveform=${waveform.size}, duration=${duration}ms, isPlaying=$isPlaying, playingProgress=$playingProgress, attachment=${attachment.upload})"
}
