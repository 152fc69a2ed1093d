/*
 * Flow collector that forwards each emitted value into a channel by calling its suspending send.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelCollector
    implements FlowCollector3
{

    public final ChannelSender channel;

    public ChannelCollector(Channel4 channel4)
    {
        channel = channel4;
    }

    public final Object emit(Object obj, Continuation continuation)
    {
        obj = channel.send(obj, continuation);
        // The send result is returned only when it is the coroutine-suspended marker; otherwise
        // emission completes at once with Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return obj;
        } else
        {
            return Unit.INSTANCE;
        }
    }
}
