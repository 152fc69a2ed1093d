/*
 * Callback listener variant that receives only the Throwable of a failed operation.
 */
package unnamed;

public interface FailureListener extends CallbackListener {
    void onFailure(Throwable th);
}
