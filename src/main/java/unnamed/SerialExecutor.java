/*
 * An Executor that runs each task on the calling thread before execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum SerialExecutor implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
