/*
 * Keeps the current Future of a runnable in an atomic reference, so attaching a future and
 * disposing can happen on different threads without locks. Two marker tasks stand for terminal
 * states. setFuture and dispose both loop on compareAndSet, and isDisposed reports true once
 * either marker is stored.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableFutureReference extends AtomicReference implements Disposable4 {
    public static final FutureTask DISPOSED_TASK;
    public static final FutureTask CANCELLED_TASK;

    // Marker tasks stored in place of a real future once finished or disposed
    static {
        MarkerRunnable dispatcher = UserAttributesDao.dispatcherC;
        DISPOSED_TASK = new FutureTask(dispatcher, null);
        CANCELLED_TASK = new FutureTask(dispatcher, null);
    }

    /**
     * Compared with the calling thread, so a future is cancelled with interruption only when
     * another thread cancels it.
     */
    public Thread runnerThread;
    public final Runnable runnable;

    public DisposableFutureReference(Runnable runnable) {
        this.runnable = runnable;
    }

    public final void setFuture(Future future) {
        while (true) {
            Future current = (Future) get();
            if (current == DISPOSED_TASK) {
                return;
            }
            if (current == CANCELLED_TASK) {
                // Disposal has already happened, so the new future is cancelled at once instead of
                // being stored.
                future.cancel(runnerThread != Thread.currentThread());
                return;
            }
            // Retries while the reference still holds the value read; if another thread changed
            // it, the outer loop re-reads and checks the markers again.
            do {
                if (compareAndSet(current, future)) {
                    return;
                }
            } while (get() == current);
        }
    }

    @Override
    public final void dispose() {
        Future f = (Future) get();
        if (f != DISPOSED_TASK) {
            FutureTask cancelled = DisposableFutureReference.CANCELLED_TASK;
            if (f != cancelled) {
                do {
                    // The cancelled marker is stored first, so a concurrent setFuture sees it and
                    // cancels its own future; a null old value means no future was attached yet.
                    if (compareAndSet(f, cancelled)) {
                        if (f != null) {
                            f.cancel(runnerThread != Thread.currentThread());
                            return;
                        }
                        return;
                    }
                } while (get() == f);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future f = (Future) get();
        if (f != DISPOSED_TASK) {
            if (f != CANCELLED_TASK) {
                return false;
            }
        }
        return true;
    }
}
