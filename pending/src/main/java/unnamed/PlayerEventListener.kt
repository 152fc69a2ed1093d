/*
 * Player event listener whose three constructor objects are cast according to kind. Kind 0
 * forwards a Ready event to onAutoplayReady, kind 1 marks playback ended and runs two callbacks,
 * and every other kind watches the current playback time.
 */
package unnamed

import androidx.compose.runtime.State
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.CustomMessageHandler
import com.obdavex.mva.core.bitmovinplayer.presentation.view.onAutoplayReady
import kotlin.jvm.internal.Ref

class PlayerEventListener(block: Any, player: Any, startedHandle: Any, kind: Int) : EventListener<Event> {

    val block: Any

    val kind: Int

    val startedHandle: Any

    val player: Any

    override fun onEvent(event: Event) {
        when (this.kind) {
            // An argument of the wrong type for the chosen kind throws ClassCastException when the
            // event arrives, not at construction.
            0 -> onAutoplayReady(
                this.block as CustomMessageHandler,
                this.player as State<Nothing>,
                this.startedHandle as State<Nothing>,
                event as PlayerEvent.Ready,
            )
            1 -> {
                (this.block as PlaybackStateHolder).setPlaybackState(PlaybackEndedState)
                (this.player as Function0<*>).invoke()
                (this.startedHandle as Function0<*>).invoke()
            }
            else -> {
                // The shared BooleanRef makes the callback one-shot: at 29.9 s nothing happens, at
                // 30.0 s element turns true and the callback runs, and later events skip it.
                val started = this.block as Ref.BooleanRef
                val player = this.player as Player
                // Fires the callback only once, after 30 seconds of playback
                if (!started.element && player.currentTime >= 30.0) {
                    started.element = true
                    (this.startedHandle as Function0<*>).invoke()
                }
            }
        }
    }

    init {
        this.block = block
        this.kind = kind
        this.startedHandle = startedHandle
        this.player = player
    }
}
