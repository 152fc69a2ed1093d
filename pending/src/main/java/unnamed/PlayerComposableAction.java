/*
 * Wraps a composable call as a two-argument function taking a Composer. Variant 0 draws
 * OnboardingPagerKt.MediaPlayer, and any other variant draws ShortsPlayerPagerKt.renderPlayerUi.
 * Both get the stored player, the enabled flag and the changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerComposableAction implements Function2 {
    public final int variant;
    public final ExoPlayer player;
    public final boolean enabled;
    public final int changed;

    public PlayerComposableAction(ExoPlayer player, boolean enabled, int changed, int variant) {
        this.variant = variant;
        this.player = player;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        int variant = this.variant;
        boolean enabled = this.enabled;
        ExoPlayer player = this.player;
        int changed = this.changed;
        switch (variant) {
            case 0:
                // The stored mask is passed with its lowest bit set and through
                // updateChangedFlags, not as it was stored.
                OnboardingPagerKt.MediaPlayer(player, enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                ShortsPlayerPagerKt.renderPlayerUi(player, enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
