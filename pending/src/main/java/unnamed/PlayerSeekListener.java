/*
 * Adapts a player Seek event to PlayerEventHandler.onSeek: invoke ignores the event, casts the
 * bound receiver to PlayerEventHandler and returns Unit.
 */
package unnamed;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlayerSeekListener extends FunctionReferenceImpl implements Function1<PlayerEvent.Seek, Unit> {
    public PlayerSeekListener(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Unit invoke(PlayerEvent.Seek seek) {
        PlayerEventHandler.onSeek((PlayerEventHandler) this.receiver);
        return Unit.INSTANCE;
    }
}
