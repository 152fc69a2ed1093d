/*
 * Suspend function that ignores the Velocity it receives and always returns zero velocity. invoke
 * unpacks the argument and boxes it again only to pass it to create, which drops it. invokeSuspend
 * has no suspension point, so each call finishes at once.
 */
package unnamed;

import androidx.compose.ui.unit.Velocity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ZeroVelocitySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new ZeroVelocitySuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        long packedValue = ((Velocity) o).unbox_impl();
        Continuation continuation = (Continuation) o1;
        return ((ZeroVelocitySuspendLambda) create(Velocity.box_impl(packedValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }

    /**
     * Arity 2 counts the velocity argument and the continuation.
     */
    public ZeroVelocitySuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
