/*
 * Implements the compare-and-set primitives of FutureAtomicOps through five
 * AtomicReferenceFieldUpdaters, one for each field of FutureState and FutureWaiter. Listener,
 * value and waiter-head swaps run as retry loops. Draining swaps a CLEARED sentinel into a field
 * and returns the old content. A waiter's thread and next links use lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends FutureAtomicOps {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waiterHeadUpdater;
    /**
     * The updater for the listener field; both casListener and getAndClearListeners act on it.
     */
    public final AtomicReferenceFieldUpdater completionUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waiterHeadUpdater, AtomicReferenceFieldUpdater completionUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterHeadUpdater = waiterHeadUpdater;
        this.completionUpdater = completionUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override // unnamed.FutureAtomicOps
    public final boolean casListener(FutureState future, FutureListener expect, FutureListener update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.completionUpdater;
            // Comparison is by reference. The loop retries only while the field still holds
            // expect, and returns false as soon as another thread has stored something else.
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override // unnamed.FutureAtomicOps
    public final boolean casValue(FutureState future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override // unnamed.FutureAtomicOps
    public final boolean casWaiters(FutureState future, FutureWaiter expect, FutureWaiter update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waiterHeadUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override // unnamed.FutureAtomicOps
    public final FutureListener getAndClearListeners(FutureState future) {
        FutureListener cleared = FutureListener.CLEARED;
        // After the swap, the field holds CLEARED, so any later casListener expecting the old head
        // fails.
        return (FutureListener) this.completionUpdater.getAndSet(future, cleared);
    }

    @Override // unnamed.FutureAtomicOps
    public final FutureWaiter getAndClearWaiters(FutureState future) {
        FutureWaiter cleared = FutureWaiter.CLEARED;
        // Returns the previous waiter chain and leaves CLEARED in place, so casWaiters with an
        // older expected head no longer succeeds.
        return (FutureWaiter) this.waiterHeadUpdater.getAndSet(future, cleared);
    }

    @Override // unnamed.FutureAtomicOps
    public final void lazySetNext(FutureWaiter waiter, FutureWaiter next) {
        // lazySet gives an ordered write without an immediate fence, which suits links that are
        // set before a CAS publishes the waiter.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override // unnamed.FutureAtomicOps
    public final void lazySetThread(FutureWaiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
