/*
 * Receives boolean values from web page scripts and forwards each value, with its nonce, to the
 * main thread by posting a runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class JsBridge {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ConcurrentHashMap registry = new ConcurrentHashMap();

    public JsBridge() {
        new AtomicLong(0L);
    }

    @JavascriptInterface
    public final void sendBooleanValue(long nonce, boolean body) {
        // Script-interface calls arrive off the UI thread, so the work is posted to the main
        // looper's handler instead of running here.
        CallbackRunnable runnable = new CallbackRunnable(this, nonce, body);
        this.mainHandler.post(runnable);
    }
}
