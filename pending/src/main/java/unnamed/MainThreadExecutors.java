package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadExecutors {

    /**
     * Scheduler backed by a handler on the main looper.
     */
    public static final HandlerScheduler2 mainExecutor;

    static {
        // Built once at class load. Work posted to it runs on the main thread.
        mainExecutor = new HandlerScheduler2(new Handler(Looper.getMainLooper()));
    }
}
