/*
 * A service task that records a pending completion source on a connector, counts the connection,
 * and starts the service call. All of this happens under the connector's lock, so these steps are
 * not interleaved with other code holding that lock.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectionRequest extends ServiceTask {
    public final TaskCompletionSource completionSource;
    public final ServiceCall call;
    public final ServiceConnector connector;

    public ConnectionRequest(ServiceConnector serviceConnector, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, ServiceCall serviceCall) {
        // The first completion source goes to the ServiceTask base. The second is the one tracked
        // as pending on the connector.
        super(taskCompletionSource);
        this.completionSource = taskCompletionSource2;
        this.call = serviceCall;
        this.connector = serviceConnector;
    }

    @Override // unnamed.ServiceTask
    public final void execute() {
        synchronized (this.connector.lock) {
            ServiceConnector serviceConnector = this.connector;
            TaskCompletionSource taskCompletionSource = this.completionSource;
            serviceConnector.pendingTasks.add(taskCompletionSource);
            // The listener is built from the connector and the tracked source, and runs when that
            // source's task completes.
            taskCompletionSource.getTask().addOnCompleteListener(new CacheController(15, serviceConnector, false, taskCompletionSource));
            // getAndIncrement returns the old count, so a value above zero means a connection
            // already existed. The message is only logged, and connect still runs.
            if (this.connector.connectionCount.getAndIncrement() > 0) {
                this.connector.logger.info("Already connected to the service.");
            }
            ServiceConnector.connect(this.connector, this.call);
        }
    }
}
