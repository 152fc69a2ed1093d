/*
 * Runs keep-alive pinging for a transport as a small state machine, with every transition made
 * under the object's lock. The stopwatch marks the last data arrival. onDataReceived restarts it
 * and, when a ping is out, cancels the pending disconnect and schedules the next ping after
 * pingDelayNanos. onTransportActive moves an idle manager back to scheduled pinging, shortening
 * the delay by the time already elapsed.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class KeepAliveManager {
    /**
     * Ten seconds in nanoseconds; the constructor stores its own timeout argument, not this
     * constant.
     */
    public static final long PING_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(10L);
    public final LazyTask idleTask;
    public final long pingDelayNanos;
    public ScheduledFuture disconnectFuture;
    public ScheduledFuture pingFuture;
    public final LazyTask pingTask;
    public final long pingTimeoutNanos;
    public final ScheduledExecutorService scheduler;
    public KeepAliveState state;
    public final Stopwatch stopwatch;
    public final SessionHolder2 transport;

    public final synchronized void onDataReceived() {
        // Stopping and restarting the stopwatch marks the time of the latest received data.
        this.stopwatch.running = false;
        this.stopwatch.start();
        KeepAliveState state = this.state;
        KeepAliveState keepAliveState = KeepAliveState.PING_SCHEDULED;
        KeepAliveState keepAliveState2 = KeepAliveState.IDLE;
        // A ping that has not been sent yet only becomes delayed, and no new future is scheduled
        // here.
        if (state == keepAliveState) {
            this.state = KeepAliveState.PING_DELAYED;
        } else if (state == KeepAliveState.PING_SENT || state == KeepAliveState.IDLE_AND_PING_SENT) {
            Future hpackDecoder = this.disconnectFuture;
            if (hpackDecoder != null) {
                hpackDecoder.cancel(false);
            }
            if (this.state == KeepAliveState.IDLE_AND_PING_SENT) {
                this.state = keepAliveState2;
                return;
            }
            this.state = keepAliveState;
            // A leftover pingFuture here fails checkState, so the previous ping's future must be
            // cleared before the next one is scheduled.
            AnnotatedStrings.checkState(this.pingFuture == null, "There should be no outstanding pingFuture");
            this.pingFuture = this.scheduler.schedule(this.pingTask, this.pingDelayNanos, TimeUnit.NANOSECONDS);
        }
    }

    public final synchronized void onTransportActive() {
        KeepAliveState state = this.state;
        if (state == KeepAliveState.IDLE) {
            this.state = KeepAliveState.PING_SCHEDULED;
            if (this.pingFuture == null) {
                // The delay is pingDelayNanos minus the time since the last data; e.g. a 30 s
                // delay with 12 s elapsed schedules the ping 18 s from now.
                this.pingFuture = this.scheduler.schedule(this.pingTask, this.pingDelayNanos - this.stopwatch.elapsedNanos(), TimeUnit.NANOSECONDS);
            }
        } else if (state == KeepAliveState.IDLE_AND_PING_SENT) {
            // Becoming active while a ping is out keeps waiting for its reply instead of
            // scheduling another ping.
            this.state = KeepAliveState.PING_SENT;
        }
    }

    static {
        TimeUnit.MILLISECONDS.toNanos(10L);
    }

    public KeepAliveManager(SessionHolder2 sessionHolder2, ScheduledExecutorService scheduledExecutorService, long pingDelayNanos, long pingTimeoutNanos) {
        Stopwatch stopwatch = new Stopwatch();
        this.state = KeepAliveState.IDLE;
        // Both tasks wrap a KeepAliveRunnable on this manager, with selector 0 for the idle task
        // and 1 for the ping task.
        this.idleTask = new LazyTask(new KeepAliveRunnable(this, 0));
        this.pingTask = new LazyTask(new KeepAliveRunnable(this, 1));
        this.transport = sessionHolder2;
        AnnotatedStrings.checkNotNull(scheduledExecutorService, "scheduler");
        this.scheduler = scheduledExecutorService;
        this.stopwatch = stopwatch;
        this.pingDelayNanos = pingDelayNanos;
        this.pingTimeoutNanos = pingTimeoutNanos;
        stopwatch.running = false;
        stopwatch.start();
    }
}
