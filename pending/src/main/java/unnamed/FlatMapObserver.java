/*
 * Bridges a success value to a second source produced by the mapper, using the inherited atomic
 * reference to hold the current disposable so dispose and isDisposed act on whichever subscription
 * is live. The mode fixed at construction decides, in every callback, whether the downstream is
 * treated as a SingleObserver or as SubscriberCallbacks. In mode 0 the inner single reports to the
 * downstream through an EventCallbacks wrapper. In other modes this observer subscribes itself to
 * the completion source, so that source then drives its onSubscribe, onComplete and onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mode 0 maps a success value to a single and subscribes to it; any other mode maps it to a
 * completion source and subscribes this observer to it.
 */
public final class FlatMapObserver extends AtomicReference implements SingleObserver, Disposable4, SubscriberCallbacks {
    public final int mode;
    public final Object downstream;
    public final MapperFunction mapper;

    public FlatMapObserver(Object downstream, MapperFunction mapper, int mode) {
        this.mode = mode;
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Disposable4 disposable) {
        switch (this.mode) {
            case 0:
                // Mode 0 passes this observer downstream only when setOnce returns true for the
                // incoming disposable.
                if (DisposableUtil.setOnce(this, disposable)) {
                    ((SingleObserver) this.downstream).onSubscribe(this);
                }
                return;
            default:
                // Other modes use replace rather than setOnce, because onSuccess subscribes this
                // same observer to the completion source, so a second subscription can arrive here
                // after the upstream one.
                DisposableUtil.replace((AtomicReference) this, disposable);
                return;
        }
    }

    @Override
    public final void dispose() {
        // Both modes dispose whatever disposable the reference currently holds.
        switch (this.mode) {
            case 0:
                DisposableUtil.dispose((AtomicReference) this);
                return;
            default:
                DisposableUtil.dispose((AtomicReference) this);
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.mode) {
            case 0:
                return DisposableUtil.isDisposed((Disposable4) get());
            default:
                return DisposableUtil.isDisposed((Disposable4) get());
        }
    }

    @Override
    public void onComplete() {
        ((SubscriberCallbacks) this.downstream).onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                ((SingleObserver) this.downstream).onError(th);
                return;
            default:
                ((SubscriberCallbacks) this.downstream).onError(th);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0: {
                SingleObserver singleObserver = (SingleObserver) this.downstream;
                SafeSubscribable safeSubscribable;
                try {
                    // A mapper exception, or a null result rejected by requireNonNull inside the
                    // same try, goes to the downstream's onError instead of being subscribed;
                    // rethrowIfFatal lets fatal throwables escape first.
                    safeSubscribable = (SafeSubscribable) this.mapper.apply(obj);
                    FileUtils2.requireNonNull(safeSubscribable, "The single returned by the mapper is null");
                } catch (Throwable th) {
                    JvmUtils.rethrowIfFatal(th);
                    singleObserver.onError(th);
                    return;
                }
                // Subscribing is skipped if this observer was disposed while the mapper ran.
                if (!isDisposed()) {
                    // The inner single's results go to an EventCallbacks built from this observer
                    // and the downstream, not back into this onSuccess.
                    safeSubscribable.subscribe(new EventCallbacks(this, singleObserver, 10));
                }
                return;
            }
            default: {
                CompletionSource completionSource;
                try {
                    // Here the mapper is cast to CompletionMapper, and failures go through this
                    // class's own onError, which in this mode reaches the downstream as
                    // SubscriberCallbacks.
                    completionSource = (CompletionSource) ((CompletionMapper) this.mapper).apply(obj);
                } catch (Throwable th) {
                    JvmUtils.rethrowIfFatal(th);
                    onError(th);
                    return;
                }
                if (!isDisposed()) {
                    // Because this observer is the subscriber, the completion source's completion
                    // and error signals are forwarded downstream by this class.
                    completionSource.subscribe(this);
                }
                return;
            }
        }
    }
}
