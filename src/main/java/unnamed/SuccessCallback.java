/*
 * Single-method callback invoked with no arguments to signal success.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess();
}
