/*
 * Starts a thread on construction that waits up to timeoutMillis on a one-count latch. If the
 * latch is not released in time, or the wait is interrupted, the thread calls onTimeout on the
 * target if the target is still reachable, then sets timedOut.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    public final WeakReference target;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean timedOut;


    public TimeoutWatchdog(WatchdogTarget instance, long timeoutMs) {
        // Held weakly, so the watchdog does not keep the target alive; a collected target gets no
        // callback, and timedOut stays false.
        this.target = new WeakReference(instance);
        this.timeoutMillis = timeoutMs;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // start runs inside the constructor, so the wait begins before the caller holds the
        // object.
        this.start();
    }

    @Override
    public final void run() {
        try {
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                WatchdogTarget monitored = (WatchdogTarget) this.target.get();
                if (monitored != null) {
                    monitored.onTimeout();
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            WatchdogTarget monitored = (WatchdogTarget) this.target.get();
            if (monitored != null) {
                monitored.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
