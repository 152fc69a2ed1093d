/*
 * Receives ad requests and ad events, each with a success callback and an error callback.
 */
package unnamed;

public interface AdEventListener {
    void onRequest(AdRequest request, SuccessCallback callback, ErrorCallback errorCallback);

    void onEvent(AdEventData event, SuccessCallback callback, ErrorCallback errorCallback);
}
