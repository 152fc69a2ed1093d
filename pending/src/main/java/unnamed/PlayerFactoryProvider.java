/*
 * On each get call, returns the result of one of five static builder helpers applied to the stored
 * MediaSource.Factory. Variant 0 goes to DefaultPreloadManager.Builder.c. Variants 1, 2 and 3 go
 * to ExoPlayer.Builder.i, g and b, and any other value goes to ExoPlayer.Builder.m. Nothing is
 * cached, so every get runs the helper again.
 */
package unnamed;

import com.bitmovin.media3.exoplayer.ExoPlayer;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class PlayerFactoryProvider implements ValueSupplier4 {
    public final int variant;
    public final MediaSource.Factory factory;

    public PlayerFactoryProvider(MediaSource.Factory factory, int i) {
        this.variant = i;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        MediaSource.Factory factory = this.factory;
        switch (i) {
            case 0:
                return DefaultPreloadManager.Builder.c(factory);
            case 1:
                return ExoPlayer.Builder.i(factory);
            case 2:
                return ExoPlayer.Builder.g(factory);
            case 3:
                return ExoPlayer.Builder.b(factory);
            default:
                return ExoPlayer.Builder.m(factory);
        }
    }
}
