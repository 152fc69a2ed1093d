/*
 * Forwards network type changes from NetworkTypeObserver to a bandwidth meter. Kind 0 sends them
 * to a DefaultBandwidthMeter target, and any other kind to an ExperimentalBandwidthMeter. The
 * target must match its kind, since it is cast again on each callback.
 */
package unnamed;

import com.bitmovin.media3.common.util.NetworkTypeObserver;
import com.bitmovin.media3.exoplayer.upstream.DefaultBandwidthMeter;
import com.bitmovin.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class NetworkTypeBandwidthListener implements NetworkTypeObserver.Listener {
    public final int kind;
    public final Object target;

    public NetworkTypeBandwidthListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        switch (this.kind) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) this.target, networkType);
                return;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) this.target, networkType);
                return;
        }
    }
}
