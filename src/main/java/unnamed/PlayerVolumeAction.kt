/*
 * A no-argument action for the video player activity, selected by kind. Kind 0 toggles mute on the
 * player and swaps the mute button icon. Any other kind finishes the activity.
 */
package unnamed

import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.obdavex.connections.R
import com.obdavex.connections.player.ConnectionsVideoPlayerActivity

class PlayerVolumeAction(private val activity: ConnectionsVideoPlayerActivity, private val kind: Int):() -> Unit {
    override fun invoke() {
        when(kind){
            0 ->{
                // Does nothing when there is no player holder or no player.
                activity.playerHolder?.let {
                    val exoPlayer = it.player
                    if (exoPlayer != null) {
                        // Muting sets volume 0 and shows exo_volume_on. Unmuting shows
                        // exo_volume_off and restores volume 1. The activity's muted flag is
                        // updated after each change.
                        if (!activity.muted) {
                            exoPlayer.volume = 0f
                            // The mute button lookup is null-safe, so a missing exo_mute view
                            // skips the icon change, but the volume and flag still change.
                            activity.binding.playerView.findViewById<ImageButton>(R.id.exo_mute)
                                ?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_volume_on))
                            activity.muted = true
                        } else {
                            activity.binding.playerView.findViewById<ImageButton>(R.id.exo_mute)
                                ?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_volume_off))
                            exoPlayer.volume = 1f
                            activity.muted = false
                        }
                    }
                }

            }

            else ->{
                ConnectionsVideoPlayerActivity.Companion
                activity.finish()
            }
        }

    }
}
