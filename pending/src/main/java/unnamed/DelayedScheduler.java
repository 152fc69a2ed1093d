/*
 * Builds periodic scheduling on top of one abstract one-shot method, scheduleOnce. scheduleDelayed
 * converts the millisecond delay and period to nanoseconds and gives scheduleOnce a PeriodicTask
 * for the first run. It returns a reference holder that is also handed to that task.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class DelayedScheduler implements Disposable4 {
    public final Disposable4 scheduleDelayed(long delay, long period, Runnable runnable) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        AtomicDisposableRef firstRef = new AtomicDisposableRef();
        AtomicDisposableRef sequentialRef = new AtomicDisposableRef();
        // sequentialRef points at firstRef from the start, and firstRef receives the first
        // scheduled disposable only after scheduleOnce returns.
        sequentialRef.lazySet(firstRef);
        long periodNanos = timeUnit.toNanos(period);
        // Wall-clock time in nanoseconds; adding a 500 ms delay gives a first run at now +
        // 500,000,000 ns.
        long nowNanos = TimeUnit.NANOSECONDS.convert(System.currentTimeMillis(), timeUnit);
        long firstRunNanos = timeUnit.toNanos(delay) + nowNanos;
        Disposable4 scheduled = scheduleOnce(new PeriodicTask(this, firstRunNanos, runnable, nowNanos, sequentialRef, periodNanos, 1), delay, timeUnit);
        // If scheduleOnce refuses with NoOpDisposable, that value is returned as is and neither
        // reference is filled.
        if (scheduled == NoOpDisposable.INSTANCE) {
            return scheduled;
        }
        DisposableUtil.set(firstRef, scheduled);
        return sequentialRef;
    }

    public void execute(ScheduledAction action) {
        scheduleOnce(action, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable4 scheduleOnce(Runnable runnable, long delay, TimeUnit timeUnit);
}
