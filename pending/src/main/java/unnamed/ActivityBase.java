/*
 * Abstract base whose lifecycle and message hooks (message, progress, resume, pause, stop,
 * destroy) are empty no-ops for subclasses to override, and whose handleIntent reports false
 * unless overridden.
 */
package unnamed;

import android.content.Intent;

import java.lang.ref.WeakReference;

public abstract class ActivityBase {
    public ActivityCallback callback;
    public final Object lock;
    public final LifecycleHelper lifecycleHelper;
    public WeakReference hostRef;

    public ActivityBase() {
        this.lock = new Object();
        this.lifecycleHelper = new LifecycleHelper(this);
        // Starts as a weak reference to null, so callers get null from get() rather than finding a
        // null field.
        this.hostRef = new WeakReference(null);
    }

    public void onMessage(String message) {
    }

    public void onProgress(long progress) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public boolean handleIntent(Intent intent) {
        return false;
    }
}
