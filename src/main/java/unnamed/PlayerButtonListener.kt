package unnamed

import android.widget.ImageButton
import com.google.android.exoplayer2.Player
import com.obdavex.connections.R

class PlayerButtonListener(private val button: ImageButton?) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        button?.setImageResource(
            if (isPlaying) R.drawable.exo_styled_controls_pause else R.drawable.exo_styled_controls_play
        )
    }
}
