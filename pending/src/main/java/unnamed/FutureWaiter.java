package unnamed;

/**
 * Node in a linked list of waiting threads.
 */
public final class FutureWaiter {
    public static final FutureWaiter SENTINEL = new FutureWaiter(0);

    public volatile FutureWaiter next;

    public volatile Thread waiterThread;

    public FutureWaiter() {
        // Records the creating thread through the atomic helper.
        FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Leaves the waiter without a thread; used for the sentinel instance.
    public FutureWaiter(int i) {
    }

}
