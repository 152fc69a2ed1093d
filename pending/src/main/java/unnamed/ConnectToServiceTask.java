/*
 * A service task that, while holding the client's lock, registers a connection completion source
 * with a PendingTasks client, counts the connection and then runs the next task.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectToServiceTask
extends ServiceTask {
    public final ServiceTask nextTask;
    public final PendingTasks client;
    public final TaskCompletionSource completionSource;

    public ConnectToServiceTask(PendingTasks pendingTasks, TaskCompletionSource taskCompletionSource, TaskCompletionSource connectionSource, ServiceTask serviceTask) {
        this.client = pendingTasks;
        this.completionSource = connectionSource;
        this.nextTask = serviceTask;
        super(taskCompletionSource);
    }

    @Override
    public final void execute() {
        synchronized (this.client.lock) {
            PendingTasks pendingTasks = this.client;
            TaskCompletionSource taskCompletionSource = this.completionSource;
            // Tracks the source among the client's pending sources and attaches a completion
            // listener that receives both the client and the source.
            pendingTasks.pendingSources.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new SurveyController(pendingTasks, taskCompletionSource, 8));
            // getAndIncrement returns the old count, so a value above zero means an earlier
            // connect already ran; that case only logs, and the next task still runs.
            if (this.client.connectionCount.getAndIncrement() > 0) {
                this.client.logger.log("Already connected to the service.");
            }
            PendingTasks.executeTask(this.client, this.nextTask);
        }
    }
}
