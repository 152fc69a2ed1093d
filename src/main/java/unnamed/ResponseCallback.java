/*
 * Single-method callback that receives a response as an untyped Object.
 */
package unnamed;

public interface ResponseCallback {
    void onResponse(Object obj);
}
