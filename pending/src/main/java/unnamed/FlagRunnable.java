/*
 * Runnable that passes its shared AtomicBoolean to one static callee picked by variant when run: 0
 * and 1 each have their own callee, and every other value uses the default branch.
 */
package unnamed;

import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagRunnable implements Runnable {
    public final int variant;
    public final AtomicBoolean flag;

    public FlagRunnable(AtomicBoolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ListenableFutureKt.c(this.flag);
                break;
            case 1:
                WorkerKt.b(this.flag);
                break;
            default:
                // Negative values and anything above 1 land here.
                sprig.b.g.a(this.flag);
                break;
        }
    }
}
