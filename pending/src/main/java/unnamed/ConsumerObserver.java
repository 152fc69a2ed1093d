/*
 * Observer that passes items and errors to consumers and also serves as the Disposable for its own
 * subscription, keeping the upstream Disposable in its own AtomicReference. A terminal event or
 * dispose puts DisposableUtil.DISPOSED there, and after that items are ignored and errors go to
 * ErrorReporter4. A non-fatal exception thrown by a callback either ends the stream through
 * onError or is reported.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver extends AtomicReference implements ResultObserver, Disposable4 {
    public final TypedSingleton onCompleteAction;
    public final BitmapSink onErrorConsumer;
    public final BitmapSink onNextConsumer;
    public final SessionBridge onSubscribeConsumer;

    public ConsumerObserver(BitmapSink onNextConsumer, BitmapSink onErrorConsumer) {
        super();
        // The completion and subscribe hooks are fixed to ReportUtils defaults; only the item and
        // error consumers come from the caller.
        TypedSingleton onCompleteAction = ReportUtils.defaultCompleteAction;
        SessionBridge onSubscribeConsumer = ReportUtils.defaultSubscribeConsumer;
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public final void dispose() {
        DisposableUtil.dispose((AtomicReference) this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableUtil.DISPOSED;
    }

    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            // Marked disposed before the callback runs, so any later onNext is ignored and a later
            // onError goes straight to ErrorReporter4.
            lazySet(DisposableUtil.DISPOSED);
            try {
                this.onCompleteAction.getClass();
            } catch (Throwable error) {
                JvmUtils.rethrowIfFatal(error);
                ErrorReporter4.onError(error);
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (!isDisposed()) {
            // Marked disposed first, so a second onError reaches the else branch instead of the
            // consumer.
            lazySet(DisposableUtil.DISPOSED);
            try {
                this.onErrorConsumer.accept(error);
            } catch (Throwable callbackError) {
                JvmUtils.rethrowIfFatal(callbackError);
                ErrorReporter4.onError(new io.reactivexport.exceptions.CompositeException(error, callbackError));
            }
        } else {
            // After termination or disposal no consumer is left, so the error is reported globally
            // rather than dropped.
            ErrorReporter4.onError(error);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!isDisposed()) {
            try {
                this.onNextConsumer.accept(obj);
            } catch (Throwable error) {
                JvmUtils.rethrowIfFatal(error);
                ((Disposable4) get()).dispose();
                onError(error);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable4 disposable) {
        // The subscribe hook runs only when setOnce returns true; if the hook throws, the new
        // Disposable is disposed and the error ends the stream.
        if (DisposableUtil.setOnce(this, disposable)) {
            try {
                this.onSubscribeConsumer.getClass();
            } catch (Throwable error) {
                JvmUtils.rethrowIfFatal(error);
                disposable.dispose();
                onError(error);
            }
        }
    }
}
