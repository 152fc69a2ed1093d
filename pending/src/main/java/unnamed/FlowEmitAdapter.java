/*
 * Adapts a plain one-argument callback to a flow collector: emit converts each value according to
 * kind and hands it to the callback, then returns Unit directly without touching the continuation,
 * so emission never suspends.
 */
package unnamed;

import androidx.media3.exoplayer.offline.Download;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FlowEmitAdapter implements FlowCollector7 {
    public final int kind;
    public final Function1 callback;

    public FlowEmitAdapter(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Any Number is accepted and widened, so an emitted Integer 5 reaches the callback
                // as Long 5.
                return emit$lambda$0(this.callback, ((Number) obj).longValue());
            case 1:
                return emit$lambda$1(this.callback, (Download) obj);
            case 2:
                return emit$lambda$2(this.callback, ((Number) obj).intValue());
            default:
                return emit$lambda$3(this.callback, (Integer) obj);
        }
    }

    private static final Unit emit$lambda$0(Function1 function1, long value) {
        function1.invoke(new Long(value));
        return Unit.a;
    }

    private static final Unit emit$lambda$1(Function1 function1, Download download2) {
        function1.invoke(download2);
        return Unit.a;
    }

    private static final Unit emit$lambda$2(Function1 function1, int value) {
        function1.invoke(new Integer(value));
        return Unit.a;
    }

    /**
     * A null value is dropped without calling the callback; otherwise the int is sent as its
     * decimal text, so 42 becomes "42".
     */
    private static final Unit emit$lambda$3(Function1 function1, Integer n) {
        Number number = n;
        if (number != null) {
            String str = String.valueOf(number.intValue());
            function1.invoke(str);
        }
        return Unit.a;
    }
}
