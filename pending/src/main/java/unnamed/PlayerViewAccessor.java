/*
 * Defers one of two static calls on a PlayerView as a no-argument function. Kind 0 picks one call
 * and any other kind picks the other, and the result is returned as it stands.
 */
package unnamed;

import com.bitmovin.player.PlayerView;

import kotlin.jvm.functions.Function0;

public final class PlayerViewAccessor implements Function0 {
    public final int kind;
    public final PlayerView playerView;

    public PlayerViewAccessor(PlayerView playerView, int kind) {
        this.kind = kind;
        this.playerView = playerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlayerView.d(this.playerView);
            default:
                return PlayerView.c(this.playerView);
        }
    }
}
