/*
 * Holds a player and four listeners. When Compose disposes the effect, it detaches each listener
 * from the event class it was given for: Play, Paused, PlaybackFinished and TimeChanged.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;

public final class PlayerListenerDisposable implements DisposableEffectResult {
    public final Player player;
    public final PlayEventListener playListener;
    public final PausedEventListener pauseListener;
    public final PlayerEventListener finishListener;
    public final PlayerEventListener timeListener;


    public PlayerListenerDisposable(Player player, PlayEventListener playListener, PausedEventListener pauseListener,
                                    PlayerEventListener finishListener, PlayerEventListener timeListener) {

        this.player = player;
        this.playListener = playListener;
        this.pauseListener = pauseListener;
        this.finishListener = finishListener;
        this.timeListener = timeListener;
    }

    /**
     * Passes the stored listener instances, so these must be the same objects that were registered
     * for each event class.
     */
    @Override
    public final void dispose() {
        PlayEventListener playListener = this.playListener;
        // The player is used through its EventEmitter type, which declares off.
        EventEmitter player = this.player;
        player.off(PlayerEvent.Play.class, playListener);
        player.off(PlayerEvent.Paused.class, this.pauseListener);
        player.off(PlayerEvent.PlaybackFinished.class, this.finishListener);
        player.off(PlayerEvent.TimeChanged.class, this.timeListener);
    }
}
