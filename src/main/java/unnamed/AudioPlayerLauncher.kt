/*
 * Opens the universal audio player activity for one media id. The player is marked as not opened
 * from a notification, and the caller's tracking extras are passed on.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity

object AudioPlayerLauncher {
    fun launch(
        context: Context,
        mediaId: Long,
        trackingProperties: Bundle,
    ) {
        val intent =
            Intent(
                context,
                MVUniversalAudioPlayerActivity::class.java,
            )
        val bundle =
            Bundle().apply {
                putLong("AUDIO_PLAYER_MEDIA_ID", mediaId)
                putBoolean("IS_FROM_NOTIFICATION", false)
            }
        // Tracking properties are added after the fixed keys, so a tracking entry with the same
        // key overwrites them.
        bundle.putAll(trackingProperties)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
