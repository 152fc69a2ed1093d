/*
 * Builds a shareable link for a media item and opens the system share sheet with it. A fixed
 * deep-link pattern is filled with a channel and the item's id, then wrapped into an invite link
 * tagged with a source name. The link is sent as plain text through an ACTION_SEND chooser.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.createDynamicLink
import com.obdavex.mva.core.utils.generateInviteLink

suspend fun shareMedia(mediaUiModel: MediaUiModel, context: Context) {
    // Only the channel value differs between the two branches: SOUND items use "39" and every
    // other player type uses "2".
    val deepLinkUrl = if (mediaUiModel.playerType == PlayerType.SOUND) {
        createDynamicLink(
            "com.example.app://meditations/channels/CHANNEL_ID/series/SERIES_ID/media/MEDIA_ID",
            mapOf(
                "CHANNEL_ID" to "39",
                "MEDIA_ID" to mediaUiModel.id.toString()
            )
        )
    } else {
        createDynamicLink(
            "com.example.app://meditations/channels/CHANNEL_ID/series/SERIES_ID/media/MEDIA_ID",
            mapOf(
                "CHANNEL_ID" to "2",
                "MEDIA_ID" to mediaUiModel.id.toString()
            )
        )
    }

    val shareUrl = generateInviteLink(
        context = context,
        dynamicLink = deepLinkUrl,
        mixpanelSource = "meditation_share"
    )

    // Create the text message with a string.
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        // The shared text is the share_media_body resource formatted with the media title and the
        // invite link.
        putExtra(
            Intent.EXTRA_TEXT,
            context.getString(R.string.share_media_body, mediaUiModel.title, shareUrl)
        )
    }

    // Try to invoke the intent.
    val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.share_media_title))
    context.startActivity(shareIntent)
}
