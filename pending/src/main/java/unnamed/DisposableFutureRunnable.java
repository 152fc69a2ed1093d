/*
 * Wraps a Runnable for an executor so it can be disposed from any thread, keeping its state in a
 * three-slot atomic array without locks. setFuture records the scheduled Future. dispose cancels
 * that Future and detaches from the parent DisposeObserver. run executes the task while recording
 * its thread, then marks completion and removes itself from the parent. Each change is a
 * compare-and-set loop, so races between these methods end with whichever marker wins the slot. A
 * dispose that arrives before setFuture makes setFuture cancel the future it is later given.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DisposableFutureRunnable extends AtomicReferenceArray
        implements Runnable,
        Callable,
        Disposable4 {

    public final Runnable runnable;

    /**
     * These sentinels are compared by identity. DISPOSED and FINISHED go into slot 0, and
     * CANCELLED, INTERRUPTED and FINISHED go into slot 1.
     */
    public static final Object DISPOSED = new Object();

    public static final Object CANCELLED = new Object();

    public static final Object INTERRUPTED = new Object();

    public static final Object FINISHED = new Object();

    // Slot 0 holds the parent, slot 1 the future or a final state, slot 2 the running thread.
    public DisposableFutureRunnable(Runnable runnable, DisposeObserver parent) {
        super(3);
        this.runnable = runnable;
        this.lazySet(0, parent);
    }

    /**
     * If slot 1 is FINISHED, the future is ignored. If dispose came first, the future is
     * cancelled, with interruption only for INTERRUPTED. Otherwise the future is stored, retrying
     * while the slot still holds the value read and re-checking the markers if it changed.
     */
    public final void setFuture(Future future) {
        while (true) {
            Object o = get(1);
            if (o == FINISHED) {
                return;
            }
            if (o == CANCELLED) {
                future.cancel(false);
                return;
            }
            if (o == INTERRUPTED) {
                future.cancel(true);
                return;
            }

            do {
                if (compareAndSet(1, o, future)) {
                    return;
                }
            } while (get(1) == o);
        }
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void dispose() {
        cancelFuture:
        for (; ; ) {
            Object o0 = get(1);
            if (o0 == FINISHED) break;
            if (o0 == CANCELLED) break;
            if (o0 == INTERRUPTED) break;

            // Interrupts only when dispose runs on a thread other than the one running the task,
            // so a task that disposes itself does not interrupt its own thread.
            boolean interrupt = get(2) != Thread.currentThread();
            Object o1 = interrupt ? INTERRUPTED : CANCELLED;
            do {
                if (compareAndSet(1, o0, o1)) {
                    // A null slot means setFuture has not run yet. The marker stored now makes
                    // setFuture cancel the future when it arrives.
                    if (o0 != null) {
                        ((Future<?>) o0).cancel(interrupt);
                    }
                    break cancelFuture;
                }
            } while (get(1) == o0);
        }

        // Detaches from the parent at most once. If run has already set FINISHED, run did the
        // removal, and a null or DISPOSED slot needs nothing.
        for (; ; ) {
            Object o = get(0);
            if (o == FINISHED) return;
            if (o == DISPOSED || o == null) break;
            do {
                if (compareAndSet(0, o, DISPOSED)) {
                    ((DisposeObserver) o).remove(this);
                    return;
                }
            } while (get(0) == o);
        }
    }

    @Override
    public final boolean isDisposed() {
        // Treats both explicit disposal and normal completion as disposed.
        Object o = get(0);
        return o == DISPOSED || o == FINISHED;
    }

    @Override
    public final void run() {
        // The recorded thread lets dispose tell a self-dispose apart from one on another thread.
        lazySet(2, Thread.currentThread());

        try {
            runnable.run();
        } catch (Throwable th) {
            try {
                Logger7.handleError(th);
            } catch (Throwable th2) {
                lazySet(2, null);

                Object o = get(0);
                if (o != DISPOSED) {
                    do {
                        if (compareAndSet(0, o, FINISHED)) {
                            if (o != null) {
                                ((DisposeObserver) o).remove(this);
                            }
                            break;
                        }
                    } while (get(0) == o);
                }

                finishState:
                for (; ; ) {
                    Object o2 = get(1);
                    if (o2 == CANCELLED) {
                        break;
                    }
                    if (o2 == INTERRUPTED) {
                        break;
                    }
                    do {
                        if (compareAndSet(1, o2, FINISHED)) {
                            break finishState;
                        }
                    } while (get(1) == o2);
                }
                throw th2;
            }
        }

        lazySet(2, null);

        // Slot 0 moves to FINISHED unless dispose already set DISPOSED, and the parent, when
        // present, drops this task.
        Object o = get(0);
        if (o != DISPOSED) {
            do {
                if (compareAndSet(0, o, FINISHED)) {
                    if (o != null) {
                        ((DisposeObserver) o).remove(this);
                    }
                    break;
                }
            } while (get(0) == o);
        }

        // Slot 1 becomes FINISHED unless dispose left CANCELLED or INTERRUPTED there; those
        // markers are kept as they are.
        for (; ; ) {
            Object o2 = get(1);
            if (o2 == CANCELLED) {
                return;
            }
            if (o2 == INTERRUPTED) {
                return;
            }
            do {
                if (compareAndSet(1, o2, FINISHED)) {
                    return;
                }
            } while (get(1) == o2);
        }
    }
}
