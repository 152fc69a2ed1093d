/*
 * Keeps one replaceable child disposable in an atomic reference that starts at the EMPTY_WORKER
 * marker, and subclasses implement schedule.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable extends AtomicReference<Disposable3> implements Disposable3 {
    public AtomicDisposable() {
        super(ProcessorBackedScheduler.EMPTY_WORKER);
    }

    @Override
    public final void dispose() {
        Disposable3 disposable3;
        NoOpDisposable disposed = ProcessorBackedScheduler.DEFAULT_ERROR_HANDLER;
        // The loop retries until its compare-and-set puts the DEFAULT_ERROR_HANDLER instance in as
        // a disposed marker, or finds that marker already there and returns early, so the prior
        // child is disposed at most once and never when it was the empty marker.
        do {
            disposable3 = get();
            if (disposable3 == disposed) {
                return;
            }
        } while (!compareAndSet(disposable3, disposed));
        if (disposable3 != ProcessorBackedScheduler.EMPTY_WORKER) {
            disposable3.dispose();
        }
    }

    public abstract Disposable3 schedule(SchedulerWorker worker, CompletionObserver completionObserver);
}
