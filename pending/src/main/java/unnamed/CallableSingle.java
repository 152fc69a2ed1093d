/*
 * Turns a Callable into a single-value source. On subscription it hands the observer a disposable
 * subscriber, runs the callable, and then emits its non-null result or sends the failure to
 * onError.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle extends AbstractCombinedBaseParent implements Callable {
    public final Callable callable;

    public CallableSingle(Callable callable) {
        this.callable = callable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Object call = this.callable.call();
        NullChecks.requireNonNull(call, "The callable returned a null value");
        return call;
    }

    @Override
    public final void subscribeActual(ResultObserver resultObserver) {
        SingleSuccessSubscriber singleSuccessSubscriber = new SingleSuccessSubscriber(resultObserver);
        resultObserver.onSubscribe(singleSuccessSubscriber);
        // The observer may dispose during onSubscribe, and in that case the callable is never run.
        if (singleSuccessSubscriber.isDisposed()) {
            return;
        }
        Object call;
        try {
            call = this.callable.call();
            NullChecks.requireNonNull(call, "Callable returned null");
        } catch (Throwable th) {
            JvmUtils.rethrowIfFatal(th);
            // An error that arrives after disposal has no observer left to take it, so it goes to
            // the global reporter instead.
            if (singleSuccessSubscriber.isDisposed()) {
                ErrorReporter4.report(th);
            } else {
                resultObserver.onError(th);
            }
            return;
        }
        singleSuccessSubscriber.emit(call);
    }
}
