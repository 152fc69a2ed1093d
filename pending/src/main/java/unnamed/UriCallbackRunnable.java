/*
 * Delivers a URI outcome to a listener when run. The mode is picked by which constructor was used,
 * since the two differ only in argument order.
 */
package unnamed;

import android.net.Uri;

public final class UriCallbackRunnable implements Runnable {
    public final int mode;
    public final boolean success;
    public final Uri uri;
    public final UriResultListener listener;

    /**
     * Mode 0 takes success, uri, listener. The listener must be non-null, because it is called on
     * every path.
     */
    public UriCallbackRunnable(boolean success, Uri uri, UriResultListener listener) {
        this.mode = 0;
        this.success = success;
        this.uri = uri;
        this.listener = listener;
    }

    /**
     * Mode 1 takes success, listener, uri. Swapping the last two arguments is what selects this
     * mode.
     */
    public UriCallbackRunnable(boolean success, UriResultListener listener, Uri uri) {
        this.mode = 1;
        this.success = success;
        this.listener = listener;
        this.uri = uri;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                UriResultListener resultListener = this.listener;
                // The URI is reported only when success is set and the URI is non-null. For
                // example, success with a null URI still reaches onError.
                if (this.success) {
                    Uri uri = this.uri;
                    if (uri != null) {
                        resultListener.onUriReady(uri);
                        return;
                    }
                }
                resultListener.onError(new Throwable("Uri equal null"));
                return;
            }
            default: {
                // Stays silent on failure or with a null listener, and passes the URI on even if
                // it is null.
                if (!this.success) return;
                UriResultListener resultListener = this.listener;
                if (resultListener == null) return;
                resultListener.onUriReady(this.uri);
                return;
            }
        }
    }
}
