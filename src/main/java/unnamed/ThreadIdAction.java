/*
 * Defers passing a thread's id to a callback as a no-argument function.
 */
package unnamed;

import com.obdavex.mva.database.entities.eve.EveThreadEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreadIdAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final EveThreadEntity thread;

    public ThreadIdAction(Function1 callback, EveThreadEntity thread, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.thread = thread;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three branches do the same thing, so kind does not change the outcome. The id is
        // read from the thread when invoked, and the callback's return value is replaced by Unit.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.thread.getThreadId());
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.thread.getThreadId());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.thread.getThreadId());
                return Unit.INSTANCE;
        }
    }
}
