/*
 * Deferred action that passes a captured channel to a captured one-argument callback and returns
 * Unit. Both kind branches make the same call, and the callback's own result is discarded.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Channel channel;

    public ChannelCallback(Function1 function1, Channel channel, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.channel);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.channel);
                return Unit.INSTANCE;
        }
    }
}
