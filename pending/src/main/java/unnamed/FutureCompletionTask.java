/*
 * A Runnable that hands a cancellation flag, a future completer and a block to one of two static
 * helpers. Variant 0 uses ListenableFutureKt.a, and any other variant uses WorkerKt.a. This class
 * only stores the three objects and passes them through.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class FutureCompletionTask implements Runnable {
    public final int variant;
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 block;

    /**
     * Variant is the last argument. The same AtomicBoolean reference is passed on, so the chosen
     * helper sees updates made through other references to it.
     */
    public FutureCompletionTask(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, Function0 function0, int i) {
        this.variant = i;
        this.cancelled = atomicBoolean;
        this.completer = completer;
        this.block = function0;
    }

    @Override
    public final void run() {
        int i = this.variant;
        AtomicBoolean atomicBoolean = this.cancelled;
        CallbackToFutureAdapter.Completer completer = this.completer;
        Function0 function0 = this.block;
        switch (i) {
            case 0:
                ListenableFutureKt.a(atomicBoolean, completer, function0);
                return;
            default:
                WorkerKt.a(atomicBoolean, completer, function0);
                return;
        }
    }
}
