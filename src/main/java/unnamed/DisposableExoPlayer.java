/*
 * Releases an ExoPlayer when the Compose effect that returned this object leaves composition.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

public final class DisposableExoPlayer implements DisposableEffectResult {
    // Variant 0 tolerates a missing player.
    public final int variant;
    public final ExoPlayer player;

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0: {
                ExoPlayer it = this.player;
                if (it != null) {
                    it.release();
                }
                return;
            }
            // Any variant other than 0 calls release with no null check, so it needs a non-null
            // player or dispose throws NullPointerException.
            default:
                this.player.release();
                return;
        }
    }

    public DisposableExoPlayer(ExoPlayer player, int variant) {
        this.variant = variant;
        this.player = player;
    }
}
