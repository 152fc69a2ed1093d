/*
 * Adapts a Player into a position supplier that reads a fresh value from the player on every get.
 * Kind picks the reading: 0 current position, 1 buffered position, 2 content position, 3 content
 * buffered position, any other value the total buffered duration.
 */
package unnamed;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;

public final class PlayerPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final int kind;
    public final Player player;

    public PlayerPositionSupplier(Player player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final long get() {
        switch (this.kind) {
            case 0:
                return this.player.getCurrentPosition();
            case 1:
                return this.player.getBufferedPosition();
            case 2:
                return this.player.getContentPosition();
            case 3:
                return this.player.getContentBufferedPosition();
            default:
                return this.player.getTotalBufferedDuration();
        }
    }
}
