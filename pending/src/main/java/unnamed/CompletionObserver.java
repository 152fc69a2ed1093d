/*
 * Receives a disposable on subscription, then a completion or error signal.
 */
package unnamed;

public interface CompletionObserver {
    void onSubscribe(Disposable3 disposable);


    void onComplete();
    void onError(final Throwable t);
}
