/*
 * Forwards onSuccess to a wrapped SuccessCallback and does nothing when that callback is null, so
 * callers may pass null instead of a no-op.
 */
package unnamed;

public final class NullSafeSuccessCallback implements SuccessCallback {
    public final int kind;
    public final SuccessCallback callback;

    public NullSafeSuccessCallback(SuccessCallback successCallback, int i) {
        this.kind = i;
        this.callback = successCallback;
    }

    @Override
    public final void onSuccess() {
        // Kind 0 and every other kind take the same path: a non-null callback is invoked once, and
        // a null one is skipped.
        switch (this.kind) {
            case 0:
                SuccessCallback successCallback = this.callback;
                if (successCallback != null) {
                    successCallback.onSuccess();
                    return;
                }
                return;
            default:
                SuccessCallback successCallback2 = this.callback;
                if (successCallback2 != null) {
                    successCallback2.onSuccess();
                    return;
                }
                return;
        }
    }
}
