// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.library.util;

import android.os.SystemClock;

/** Runs a task only if at least the given time has passed since the last task it ran. */
public class TaskDebouncer {
    private final long timeoutMillis;
    private long lastRunAt = -1;

    public TaskDebouncer(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public synchronized void debounce(Runnable task) {
        long now = SystemClock.elapsedRealtime();
        if (lastRunAt == -1 || now - lastRunAt >= timeoutMillis) {
            lastRunAt = now;
            task.run();
        }
    }
}
