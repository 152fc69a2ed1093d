package unnamed

import android.app.PendingIntent
import android.graphics.Bitmap
import androidx.media3.common.Player
import androidx.media3.ui.PlayerNotificationManager

/**
 * Supplies the player notification with its metadata: the title of the current media,
 * an empty content text, the content PendingIntent opened when the user selects the
 * notification, and the large icon.
 */
internal class PlayerDescriptionAdapter(private val owner: MediaServiceHelper) :
    PlayerNotificationManager.MediaDescriptionAdapter {

    /**
     * Falls back to the fixed title "MVPlayer" when no media is current.
     */
    override fun getCurrentContentTitle(player: Player): CharSequence =
        owner.currentMedia?.title ?: "MVPlayer"

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        // With no service there is no context, so the notification gets no content intent.
        val context = owner.service ?: return null

        val close = owner.playerSession?.pendingIntent
        // The current-media snapshot travels under the "MV_MEDIA" extra, added before the intent
        // is wrapped with request code 2.
        close?.putExtra("MV_MEDIA", owner.playerSession?.snapshotCurrentMedia())
        return PendingIntent.getActivity(
            context.applicationContext, 2, close,
            PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * The content text is always empty.
     */
    override fun getCurrentContentText(player: Player): CharSequence = ""

    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? = owner.artwork
}
