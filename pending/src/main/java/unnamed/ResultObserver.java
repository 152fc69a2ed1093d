/*
 * Receives a subscription handle, values, completion and errors from a stream source.
 */
package unnamed;

public interface ResultObserver {
    void onComplete();

    void onError(Throwable error);

    void onNext(Object value);

    void onSubscribe(Disposable4 disposable);
}
