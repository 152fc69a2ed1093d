/*
 * Adapts Bitmovin player events to BitmovinLockScreenController: one listener class serves five
 * event types, and the kind given at construction decides which static controller handler receives
 * each event, together with the stored controller.
 */
package unnamed;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.obdavex.mva.core.bitmovinplayer.presentation.view.BitmovinLockScreenController;

public final class LockScreenEventListener implements EventListener {
    /**
     * 0 is play, 1 paused, 2 seeked, 3 playback finished; any other value means time changed.
     */
    public final int kind;
    public final BitmovinLockScreenController controller;

    public LockScreenEventListener(BitmovinLockScreenController bitmovinLockScreenController, int kind) {
        this.kind = kind;
        this.controller = bitmovinLockScreenController;
    }

    @Override // com.bitmovin.player.api.event.EventListener
    public final void onEvent(Event it) {
        // The cast in each case must match the kind: a listener registered for one event type but
        // built with another kind's number throws ClassCastException on its first event.
        switch (this.kind) {
            case 0:
                BitmovinLockScreenController.onPlayEvent(this.controller, (PlayerEvent.Play) it);
                return;
            case 1:
                BitmovinLockScreenController.onPauseEvent(this.controller, (PlayerEvent.Paused) it);
                return;
            case 2:
                BitmovinLockScreenController.onSeekedEvent(this.controller, (PlayerEvent.Seeked) it);
                return;
            case 3:
                BitmovinLockScreenController.onPlaybackFinishedEvent(this.controller, (PlayerEvent.PlaybackFinished) it);
                return;
            // Every kind above 3 falls here, so it also catches values nobody meant for
            // time-changed events.
            default:
                BitmovinLockScreenController.onTimeChangedEvent(this.controller, (PlayerEvent.TimeChanged) it);
                return;
        }
    }
}
