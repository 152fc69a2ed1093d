/*
 * Takes a value from the future through k3.f and passes owner, itself and that value to
 * ATOMIC_HELPER.b. It goes on to k3.c only when owner.value still refers to this runnable and b
 * returns true.
 */
package unnamed;

public final class FutureCompletionRunnable implements Runnable {
    public final k3 owner;
    public final ListenableFuture2 future;

    public FutureCompletionRunnable(k3 owner, ListenableFuture2 listenableFuture2) {
        this.owner = owner;
        this.future = listenableFuture2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        k3 owner = this.owner;
        if (owner.value != this) {
            return;
        }
        Object f = k3.f(this.future);
        if (!k3.ATOMIC_HELPER.b(owner, this, f)) {
            return;
        }
        k3.c(owner, false);
    }
}
