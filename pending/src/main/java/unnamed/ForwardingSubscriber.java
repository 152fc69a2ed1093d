/*
 * Adapts a source that reports through c and j onto an Observer2. Items, completion and errors
 * pass straight to downstream, and cancel disposes the handle that j stored.
 */
package unnamed;

public final class ForwardingSubscriber implements k2e, Subscription2 {
    public final Observer2 downstream;
    public Disposable3 disposable;

    public ForwardingSubscriber(Observer2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void c(Object o) {
        downstream.onNext(o);
    }

    @Override
    public void cancel() {
        // j must have run first, since disposable stays null until then.
        disposable.dispose();
    }

    @Override
    public void j(Disposable3 d) {
        this.disposable = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    /**
     * Demand is ignored, so items flow without backpressure.
     */
    @Override
    public void request(long n) {
    }
}
