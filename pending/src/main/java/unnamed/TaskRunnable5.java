/*
 * Runs one of two actions on a CrashlyticsComponent. Modes 0 and 1 both call
 * updateConnectivityState with the delegate. Any other mode first releases the delegate and then
 * starts a new task.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;

public final class TaskRunnable5 implements Runnable {
    public final int mode;
    public final CrashlyticsComponent component;
    public final NetworkAwareDelegate delegate;

    public TaskRunnable5(CrashlyticsComponent component, NetworkAwareDelegate delegate, int mode) {
        this.mode = mode;
        this.component = component;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.component.updateConnectivityState(this.delegate);
                break;
            case 1:
                this.component.updateConnectivityState(this.delegate);
                break;
            default:
                this.delegate.release();
                TaskExecutor executor = ExecutorProvider.taskExecutor;
                // Replaces the component's reporter with a new Task. Tasks.call runs a
                // MultiTaskCallable2 in mode 4 on the shared task executor and completes the Task
                // with its result or exception.
                this.component.reporter = Tasks.call(executor, new MultiTaskCallable2(this.component, 4));
                break;
        }
    }
}
