/*
 * Supplies a value built from one BandwidthMeter through a static builder helper chosen by type:
 * DefaultPreloadManager.Builder.b for 0, ExoPlayer.Builder.t for 1, and ExoPlayer.Builder.i
 * otherwise.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class PlayerBuilderSupplier2 implements ValueSupplier4 {
    public final int type;
    public final BandwidthMeter bandwidthMeter;

    public PlayerBuilderSupplier2(BandwidthMeter bandwidthMeter, int i2) {
        this.type = i2;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public final Object get() {
        // Each get call invokes the helper again; nothing is cached here.
        switch (this.type) {
            case 0:
                return DefaultPreloadManager.Builder.b(this.bandwidthMeter);
            case 1:
                return ExoPlayer.Builder.t(this.bandwidthMeter);
            default:
                return ExoPlayer.Builder.i(this.bandwidthMeter);
        }
    }
}
