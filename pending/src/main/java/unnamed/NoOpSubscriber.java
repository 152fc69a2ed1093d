/*
 * Shared singleton source: subscribing hands the observer straight to EmptyDisposable.complete,
 * and call() returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NoOpSubscriber extends AbstractCombinedBaseParent implements Callable {
    public static final NoOpSubscriber INSTANCE = new NoOpSubscriber();

    @Override // java.util.concurrent.Callable
    public Object call() {
        return null;
    }

    @Override // unnamed.AbstractCombinedBaseParent
    public final void subscribeActual(ResultObserver resultObserver) {
        EmptyDisposable.complete(resultObserver);
    }
}
