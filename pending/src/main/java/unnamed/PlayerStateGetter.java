/*
 * Defers a SimpleBasePlayer lookup on a captured state and index until get is called. Variant 0
 * calls e, variant 1 calls k0, and any other variant calls L.
 */
package unnamed;

import com.bitmovin.media3.common.SimpleBasePlayer;

public final class PlayerStateGetter implements ValueSupplier {
    public final int variant;
    public final SimpleBasePlayer.State state;
    public final int index;

    public PlayerStateGetter(SimpleBasePlayer.State state, int index, int variant) {
        this.variant = variant;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object get() {
        // The lookup runs again on every get; nothing is cached.
        switch (this.variant) {
            case 0:
                return SimpleBasePlayer.e(this.state, this.index);
            case 1:
                return SimpleBasePlayer.k0(this.state, this.index);
            default:
                return SimpleBasePlayer.L(this.state, this.index);
        }
    }
}
