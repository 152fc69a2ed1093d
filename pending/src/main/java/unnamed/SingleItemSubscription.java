/*
 * Delivers one item to a subscriber, either by running or by being polled, using the AtomicInteger
 * value as its state. The state is 0 at start, 1 after requestFusion, 2 while run delivers, and 3
 * once finished, cleared or disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleItemSubscription extends AtomicInteger implements FusionQueue, Runnable {
    public final k2e subscriber;
    public final Object item;

    public SingleItemSubscription(Object obj, k2e subscriber) {
        this.subscriber = subscriber;
        this.item = obj;
    }

    @Override // unnamed.FusionQueue
    public final void clear() {
        lazySet(3);
    }

    @Override // unnamed.FusionQueue
    public final void dispose() {
        set(3);
    }

    @Override // unnamed.FusionQueue
    public final boolean isEmpty() {
        if (get() != 1) {
            return true;
        }
        return false;
    }

    @Override // unnamed.FusionQueue
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // unnamed.FusionQueue
    public final Object poll() {
        if (get() == 1) {
            lazySet(3);
            // The item is returned once; the switch to 3 makes later polls return null.
            return this.item;
        }
        return null;
    }

    @Override // unnamed.FusionQueue
    public final int requestFusion(int mode) {
        // Any requested mode is answered with 1.
        lazySet(1);
        return 1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (get() == 0 && compareAndSet(0, 2)) {
            Object obj = this.item;
            k2e subscriber = this.subscriber;
            subscriber.c(obj);
            // If clear or dispose ran during c, the state is already 3 and onComplete is skipped.
            if (get() == 2) {
                lazySet(3);
                subscriber.onComplete();
            }
        }
    }
}
