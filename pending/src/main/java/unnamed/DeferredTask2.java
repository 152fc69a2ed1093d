/*
 * Runs one of three deferred jobs chosen by kind, which each constructor fixes: 0 signals
 * readiness to the listener held in a DiagnosticsStore, 1 runs a TaskRunner, and 2 drains the
 * pending tasks of an ExecutorQueue. Each constructor hands SinkWrapper the executor the job runs
 * on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeferredTask2 extends SinkWrapper {
    public final int kind;
    public final Object target;

    public DeferredTask2(DiagnosticsStore diagnosticsStore) {
        super(((GrpcCallHolder) diagnosticsStore.context).executor, 1);
        this.kind = 0;
        this.target = diagnosticsStore;
    }

    @Override // unnamed.SinkWrapper
    public final void execute() {
        switch (this.kind) {
            case 0: {
                DiagnosticsStore diagnosticsStore = (DiagnosticsStore) this.target;
                TaskTracer.begin();
                try {
                    TaskTracer.link();
                    TaskTracer.instance.getClass();
                    // onReady is attempted only while no status is recorded, and a failure stores
                    // its status, so a later run of this task skips the listener.
                    if ((CallStatus) diagnosticsStore.status == null) {
                        try {
                            ((CallListener) diagnosticsStore.listener).onReady();
                        } catch (Throwable e) {
                            // A listener exception becomes a failure status carrying the cause,
                            // which is both recorded and used to cancel the stream.
                            CallStatus failure = CallStatus.GENERIC.withCause(e).withDescription("Failed to call onReady.");
                            diagnosticsStore.status = failure;
                            ((GrpcCallHolder) diagnosticsStore.context).stream.cancel(failure);
                        }
                    }
                } catch (Throwable e) {
                    // The original error is rethrown, and an error from the tracer check is
                    // attached to it as suppressed instead of replacing it.
                    try {
                        TaskTracer.instance.getClass();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                TaskTracer.instance.getClass();
                return;
            }
            case 1:
                ((TaskRunner) this.target).run();
                return;
            default:
                ExecutorQueue executorQueue = (ExecutorQueue) this.target;
                executorQueue.getClass();
                List<Runnable> arrayList = new ArrayList<>();
                while (true) {
                    // Lists are swapped under the lock and tasks run outside it, so the monitor is
                    // not held while they execute. Example: pending holds [a, b]; the first pass
                    // leaves the empty local list as pending and runs a and b, and the next pass
                    // finds that list empty, sets pending to null and marks the queue drained.
                    synchronized (executorQueue) {
                        if (executorQueue.pendingTasks.isEmpty()) {
                            executorQueue.pendingTasks = null;
                            executorQueue.isDrained = true;
                            return;
                        } else {
                            List<Runnable> list = executorQueue.pendingTasks;
                            executorQueue.pendingTasks = arrayList;
                            arrayList = list;
                        }
                    }
                    for (Runnable runnable : arrayList) {
                        runnable.run();
                    }
                    // Clearing lets this list be handed back as the next pending list.
                    arrayList.clear();
                }
        }
    }

    public DeferredTask2(TaskRunner taskRunner, ExecutorHandle executorHandle) {
        super(executorHandle, 1);
        this.kind = 1;
        this.target = taskRunner;
    }

    public DeferredTask2(TaskRunner taskRunner, ExecutorQueue executorQueue) {
        super(taskRunner.executor, 1);
        this.kind = 2;
        this.target = executorQueue;
    }
}
