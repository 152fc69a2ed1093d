/*
 * A supplier bound at construction to one RenderersFactory and a classId. get passes the factory
 * to one of five static Builder members and returns the result.
 */
package unnamed;

import com.bitmovin.media3.exoplayer.ExoPlayer;
import com.bitmovin.media3.exoplayer.RenderersFactory;
import com.bitmovin.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class PlayerFactory implements ValueSupplier4 {
    public final int classId;
    public final RenderersFactory renderersFactory;

    @Override // unnamed.ValueSupplier4
    public final Object get() {
        // Id 0 goes to DefaultPreloadManager.Builder; ids 1 to 3 and any other id go to
        // ExoPlayer.Builder, so an unknown id never throws.
        switch (this.classId) {
            case 0:
                return DefaultPreloadManager.Builder.d(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.r(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.u(this.renderersFactory);
            case 3:
                return ExoPlayer.Builder.a(this.renderersFactory);
            default:
                return ExoPlayer.Builder.k(this.renderersFactory);
        }
    }

    public PlayerFactory(RenderersFactory renderersFactory, int i) {
        this.classId = i;
        this.renderersFactory = renderersFactory;
    }
}
