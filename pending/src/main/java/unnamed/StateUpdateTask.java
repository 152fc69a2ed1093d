/*
 * Runnable that reaches the owner's secondary service, passes its queue to s7n.i, and then
 * enqueues an UploadTask built from this task and 25.
 */
package unnamed;

public final class StateUpdateTask implements Runnable {

    public final NetworkPageRepository owner;
    public final long startMillis;
    public final long endMillis;

    public StateUpdateTask(NetworkPageRepository owner, long startMillis, long endMillis) {
        this.owner = owner;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final void run() {
        TaskQueue q = ((s7n) ((ServiceHandle) owner.secondary).service).q;
        s7n.i(q);
        q.enqueue(new UploadTask(this, 25));
    }
}
