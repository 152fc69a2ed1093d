/*
 * Sits between an upstream source and a downstream ResultObserver, forwarding every value,
 * completion and error unchanged while handing itself downstream as the disposable. onSubscribe
 * must run first, because dispose and isDisposed read upstream, which stays null until then.
 */
package unnamed;

public final class DisposableObserverWrapper implements ResultObserver, Disposable4 {
    public final ResultObserver downstream;
    public Disposable4 upstream;

    public DisposableObserverWrapper(ResultObserver downstream) {
        this.downstream = downstream;
    }

    @Override // unnamed.ResultObserver
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override // unnamed.Disposable4
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override // unnamed.Disposable4
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // unnamed.ResultObserver
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override // unnamed.ResultObserver
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // unnamed.ResultObserver
    public final void onSubscribe(Disposable4 d) {
        // Only when validate accepts the current and new disposables is d stored and the wrapper,
        // not the raw upstream, passed to the downstream.
        if (DisposableUtil.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }
}
