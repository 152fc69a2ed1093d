/*
 * Supplier that passes one captured RenderersFactory to a static builder helper picked by variant.
 * Variant 0 uses a DefaultPreloadManager.Builder helper, while 1, 2, 3 and every other value use
 * different ExoPlayer.Builder helpers. get() repeats the call each time.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class PlayerBuilderSupplier implements ValueSupplier4 {
    // selects which builder value get() supplies
    public final int variant;
    public final RenderersFactory renderersFactory;

    public PlayerBuilderSupplier(RenderersFactory renderersFactory, int variant) {
        this.variant = variant;
        this.renderersFactory = renderersFactory;
    }

    @Override // unnamed.ValueSupplier4
    public final Object get() {
        // Values above 3 and below 0 all fall through to ExoPlayer.Builder.n.
        switch (this.variant) {
            case 0:
                return DefaultPreloadManager.Builder.e(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.a(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.f(this.renderersFactory);
            case 3:
                return ExoPlayer.Builder.q(this.renderersFactory);
            default:
                return ExoPlayer.Builder.n(this.renderersFactory);
        }
    }
}
