package unnamed

import io.getstream.chat.android.models.Attachment

private class AttachmentRefreshAction(
    private val player: AudioStreamPlayer,
    private val attachment: Attachment,
) : () -> Unit {

    override fun invoke() {
        // Attachments are identified by hashCode, so equal attachments count as the same one.
        player.pauseIfCurrent(attachment.hashCode())
    }

}
