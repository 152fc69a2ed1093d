/*
 * Listener that hands each received event, together with a captured handler, to one of two static
 * methods on the handler's class, with the variant fixing which one.
 */
package unnamed;

import com.bitmovin.player.event.PrivateCastEvent;

public final class PlayerEventForwarder2 implements com.bitmovin.player.core.K.q {
    // 0 forwards audio quality requests, any other value quality changes
    public final int variant;
    public final com.bitmovin.player.core.q0.j handler;

    public PlayerEventForwarder2(com.bitmovin.player.core.q0.j handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override // com.bitmovin.player.core.K.q
    public final void a(com.bitmovin.player.core.K.o event) {
        // The event is cast to the PrivateCastEvent subtype the variant expects, so delivering
        // another event type throws ClassCastException.
        switch (this.variant) {
            case 0:
                com.bitmovin.player.core.q0.j.d(this.handler, (PrivateCastEvent.GetAvailableAudioQualities) event);
                break;
            default:
                com.bitmovin.player.core.q0.j.c(this.handler, (PrivateCastEvent.RemoteAudioQualityChanged) event);
                break;
        }
    }
}
