/*
 * Creates its TestRunnable on the first getRunner call and returns that same object afterwards,
 * using double-checked locking so concurrent first calls create only one.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public abstract class LazyRunnerProvider extends RunnerProviderBase {
    /**
     * volatile so that a runner written under the lock is fully visible to threads that read it
     * without taking the lock.
     */
    public volatile TestRunnable runner;
    public final ReentrantLock lock = new ReentrantLock();

    @Override
    public final TestRunnable getRunner() {
        if (runner == null) {
            lock.lock();
            try {
                // Checked again under the lock because another thread may have created the runner
                // while this one waited.
                if (runner == null) {
                    runner = createRunner();
                }
            } finally {
                lock.unlock();
            }
        }
        return runner;
    }

    public abstract TestRunnable createRunner();
}
