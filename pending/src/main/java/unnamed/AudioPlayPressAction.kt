package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordingAttachmentsGroupView

/**
 * Press handler for one recording: index is the position of attachment within the group.
 */
class AudioPlayPressAction(
    val groupView: AudioRecordingAttachmentsGroupView,
    val audioPlayer: AudioStreamPlayer,
    val attachment: Attachment,
    val index: Int,
    val playerView: AudioRecordPlayerView,
) : Function0<Unit> {
    override fun invoke() {
        val logger: ChatLogger = AudioRecordingAttachmentsGroupView.a(groupView)
        val level = LogLevel.DEBUG
        val tag = logger.tag
        // Only log when the logger accepts debug output for this tag
        if (logger.validator.isLoggable(level, tag)) {
            logger.delegate.log(level, tag, "[onPlayButtonPress] no args", null)
        }
        // Both the hash set and the queue are emptied so that entries from an earlier press never
        // mix with the rebuilt list.
        audioPlayer.queuedAudioHashes.clear()
        audioPlayer.audioQueue.clear()
        val attachments = groupView.k
        if (attachments != null) {
            // Each entry is keyed by its hash and list position, and an entry with a null assetUrl
            // is skipped.
            attachments.forEachIndexed { position, entry ->
                val assetUrl = entry.assetUrl ?: return@forEachIndexed
                audioPlayer.addAudio(entry.hashCode(), position, assetUrl)
            }
        }
        // If the tapped attachment has no URL, nothing plays and playerView.e() runs instead.
        if (attachment.assetUrl != null) {
            audioPlayer.play(index, attachment.assetUrl!!)
        } else {
            playerView.e()
        }
    }
}
