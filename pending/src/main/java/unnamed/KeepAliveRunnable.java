/*
 * Runs one of the two keepalive timers for a shared KeepAliveManager. Variant 0 is the timeout
 * task: it moves the manager to DISCONNECTED and shuts the transport down. Any other variant is
 * the ping task: it either sends a ping and arms the timeout, or re-arms itself when the ping was
 * delayed. Manager state is read and written only while holding the manager's monitor, and
 * transport work happens after that monitor is released. Transport ping state is guarded by
 * transport.lock, and each pending ping's callbacks by that ping's own monitor.
 */
package unnamed;

import io.grpc.StatusException;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class KeepAliveRunnable implements Runnable {
    public final int variant;
    public final KeepAliveManager manager;

    public KeepAliveRunnable(KeepAliveManager keepAliveManager, int i) {
        this.variant = i;
        this.manager = keepAliveManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                // Keepalive timed out: shut the transport down once.
                KeepAliveManager keepAliveManager;
                // The flag is decided under the lock, so when two timeout runs race, only the one
                // that sees a state other than DISCONNECTED performs the shutdown.
                boolean shouldShutdown = true;
                synchronized (this.manager) {
                    keepAliveManager = this.manager;
                    KeepAliveState state = keepAliveManager.state;
                    KeepAliveState disconnected = KeepAliveState.DISCONNECTED;
                    if (state != disconnected) {
                        keepAliveManager.state = disconnected;
                    } else {
                        shouldShutdown = false;
                    }
                }
                // shutdownNow is called outside the manager's monitor, so the transport's own
                // locking never nests inside it.
                if (shouldShutdown) {
                    ((HttpTransport) keepAliveManager.pinger.transport).shutdownNow(TransportStatus.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
                }
                return;
            }
            default: {
                boolean shouldSendPing;
                synchronized (this.manager) {
                    KeepAliveManager keepAliveManager = this.manager;
                    // This task is the one that fired, so its future is cleared before any new
                    // ping future may be stored below.
                    keepAliveManager.pingFuture = null;
                    KeepAliveState state = keepAliveManager.state;
                    KeepAliveState scheduled = KeepAliveState.PING_SCHEDULED;
                    if (state == scheduled) {
                        keepAliveManager.state = KeepAliveState.PING_SENT;
                        // The shutdown timer is armed before the ping is written. If no ack
                        // cancels it within pingTimeoutNanos, idleTask runs.
                        keepAliveManager.disconnectFuture = keepAliveManager.scheduler.schedule(keepAliveManager.idleTask, keepAliveManager.pingTimeoutNanos, TimeUnit.NANOSECONDS);
                        shouldSendPing = true;
                    } else {
                        if (state == KeepAliveState.PING_DELAYED) {
                            // Data arrived meanwhile: reschedule the ping for the rest of the interval.
                            ScheduledExecutorService scheduler = keepAliveManager.scheduler;
                            // For example, a 30 s pingDelayNanos with 10 s already elapsed
                            // reschedules the ping 20 s out. If more than the delay has elapsed,
                            // the negative delay makes the scheduler run it as soon as it can.
                            long remainingNanos = keepAliveManager.pingDelayNanos - keepAliveManager.stopwatch.elapsedNanos();
                            keepAliveManager.pingFuture = scheduler.schedule(keepAliveManager.pingTask, remainingNanos, TimeUnit.NANOSECONDS);
                            this.manager.state = scheduled;
                        }
                        // Any state other than PING_SCHEDULED or PING_DELAYED, such as PING_SENT
                        // or DISCONNECTED, leaves everything unchanged and sends nothing.
                        shouldSendPing = false;
                    }
                }
                if (shouldSendPing) {
                    KeepAlivePinger pinger = this.manager.pinger;
                    HttpTransport transport = (HttpTransport) pinger.transport;
                    KeepAlivePingCallback callback = new KeepAlivePingCallback(pinger);
                    Executor executor = InlineExecutor.INSTANCE;
                    Object lock = transport.lock;
                    PendingPing ping;
                    synchronized (lock) {
                        // The transport must already have a frame writer by the time a keepalive
                        // ping fires.
                        Checks.checkState(transport.frameWriter != null);
                        // A stopped transport writes no frame. The callback is told of the failure
                        // at once, and an executor error is logged rather than thrown out of the
                        // timer.
                        if (transport.stopped) {
                            StatusException failure = transport.getPingFailure();
                            PingFailureNotifier notifier = new PingFailureNotifier(callback, failure);
                            try {
                                executor.execute(notifier);
                            } catch (Throwable e) {
                                PendingPing.logger.log(Level.SEVERE, "Failed to execute PingCallback", e);
                            }
                            return;
                        }
                        ping = transport.ping;
                        long data;
                        boolean writePing = true;
                        // An outstanding ping is reused, so overlapping keepalives share one frame
                        // and its result instead of writing a second ping.
                        if (ping != null) {
                            data = 0L;
                            writePing = false;
                        } else {
                            // The 64-bit payload is split into two ints for the frame. For
                            // example, 0x0000000100000002 is sent as high 1 and low 2.
                            data = transport.random.nextLong();
                            ElapsedTimer timer = (ElapsedTimer) transport.stopwatchSupplier.get();
                            timer.start();
                            ping = transport.ping = new PendingPing(data, timer);
                        }
                        if (writePing) {
                            transport.frameWriter.ping(false, (int) (data >>> 32), (int) data);
                        }
                    }
                    Runnable runnable;
                    // The ping may complete between leaving transport.lock and this point, so
                    // completion is checked again under the ping's monitor. Unfinished pings get
                    // the callback queued, while finished ones notify it immediately with either
                    // the failure or the round-trip time.
                    synchronized (ping) {
                        if (!ping.completed) {
                            ping.callbacks.put(callback, executor);
                            return;
                        }
                        StatusException failure = ping.failure;
                        if (failure != null) {
                            runnable = new PingFailureNotifier(callback, failure);
                        } else {
                            runnable = new PingSuccessNotifier(callback, ping.roundTripNanos);
                        }
                    }
                    // Notifier errors are logged, not propagated, so the scheduler thread is not
                    // interrupted by a failing callback.
                    try {
                        executor.execute(runnable);
                    } catch (Throwable e) {
                        PendingPing.logger.log(Level.SEVERE, "Failed to execute PingCallback", e);
                    }
                }
                return;
            }
        }
    }
}
