/*
 * Subscribes to one inner source on behalf of a SwitchMapObserver and feeds its items, completion
 * and errors back to it. Each instance carries the index it was created for, and every signal is
 * acted on only while that index equals the parent's currentIndex, so a source that has been
 * switched away from is ignored. onSubscribe must run first because it sets the queue that onNext
 * fills and drain reads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver extends AtomicReference<Disposable3> implements Subscriber {
    public final SwitchMapObserver observer;
    public volatile ObjectQueue queue;
    /**
     * Marks that this inner source has nothing more to deliver, so drain can stop reading from it.
     */
    public volatile boolean readbackAvailable;
    public final long readbackIndex;
    public final int prefetch;

    public InnerObserver(SwitchMapObserver observer, long readbackIndex, int prefetch) {
        this.observer = observer;
        this.readbackIndex = readbackIndex;
        this.prefetch = prefetch;
    }

    @Override // unnamed.Subscriber
    public final void onNext(Object obj) {
        SwitchMapObserver parent = this.observer;
        if (this.readbackIndex == parent.currentIndex) {
            if (obj != null) {
                this.queue.offer(obj);
            }
            parent.drain();
        }
    }

    @Override // unnamed.Subscriber
    public final void onComplete() {
        SwitchMapObserver parent = this.observer;
        if (this.readbackIndex == parent.currentIndex) {
            this.readbackAvailable = true;
            parent.drain();
        }
    }

    @Override // unnamed.Subscriber
    public final void onError(Throwable error) {
        SwitchMapObserver parent = this.observer;
        // A stale inner source, or an error the parent does not record, sends the error to
        // AppUtils3.onError instead.
        if (this.readbackIndex == parent.currentIndex && parent.errors.tryAddError(error)) {
            parent.upstream.dispose();
            this.readbackAvailable = true;
            parent.drain();
            return;
        }
        AppUtils3.onError(error);
    }

    @Override // unnamed.Subscriber
    public final void onSubscribe(Disposable3 disposable3) {
        if (DisposableHelper.setOnce(this, disposable3)) {
            if (disposable3 instanceof FusedQueueDisposable) {
                FusedQueue fusedQueue = (FusedQueueDisposable) disposable3;
                // Mode 1 hands over a queue treated as already complete. Mode 2 hands over a queue
                // filled later, whose arrivals onNext signals, possibly with null. Any other
                // result falls back to a new queue of prefetch size.
                int fusionMode = fusedQueue.requestFusion(7);
                if (fusionMode == 1) {
                    this.queue = fusedQueue;
                    this.readbackAvailable = true;
                    this.observer.drain();
                    return;
                } else if (fusionMode == 2) {
                    this.queue = fusedQueue;
                    return;
                }
            }
            this.queue = new LinkedArrayQueue(this.prefetch);
        }
    }
}
