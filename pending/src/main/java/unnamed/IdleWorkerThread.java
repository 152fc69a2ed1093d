/*
 * Loops forever taking entries from TimeoutScheduler while holding the lock shared through vb0,
 * then calls timedOut on each non-null entry after the lock is released. The thread ends only when
 * the taken entry equals the idle sentinel, which it clears before returning.
 */
package unnamed;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;

public final class IdleWorkerThread extends Thread {

    public IdleWorkerThread(String name) {
        super(name);
    }

    @Override
    public final void run() {
        while (true) {
            // An InterruptedException is swallowed and the loop starts again, so interrupts never
            // stop this thread.
            try {
                vb0 takeNext;
                vb0.access$getCompanion$p().getClass();
                Lock lock = vb0.access$getLock$cp();
                lock.lock();
                try {
                    vb0.access$getCompanion$p().getClass();
                    takeNext = TimeoutScheduler.takeNext();
                    vb0.access$getCompanion$p().getClass();
                    // This is a reference comparison: if the sentinel is already null, a null take
                    // also matches and ends the thread, and the finally block still releases the
                    // lock.
                    if (takeNext == vb0.access$getIdleSentinel$cp()) {
                        vb0.access$getCompanion$p().getClass();
                        vb0.access$setIdleSentinel$cp(null);
                        return;
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    lock.unlock();
                }
                // timedOut runs after unlock, so the callback never holds the lock; a null take
                // just loops again.
                if (takeNext != null) {
                    takeNext.timedOut();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
