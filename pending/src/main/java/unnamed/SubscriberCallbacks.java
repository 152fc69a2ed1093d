/*
 * Callbacks for a subscription that ends in either completion or an error.
 */
package unnamed;

public interface SubscriberCallbacks {
    void onSubscribe(DisposableResource disposable);

    void onComplete();

    void onError(Throwable error);
}
