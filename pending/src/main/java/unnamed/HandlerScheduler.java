/*
 * Runs tasks on an Android Handler after a delay and tags each posted message with this scheduler,
 * so dispose() can cancel all of them in one call. After disposal, new schedules return an empty
 * handle.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;
    /**
     * Volatile, so a dispose() on one thread is seen by schedule() on another.
     */
    public volatile boolean disposed;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Disposable schedule(Runnable action, long delay, TimeUnit unit) {
        if (action == null) {
            throw new NullPointerException("run == null");
        }
        if (delay < 0) {
            throw new IllegalArgumentException(StringConcat.withPrefix(delay, "delay < 0: "));
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, action);
        Message subscription = Message.obtain(this.handler, scheduledRunnable);
        // Tag the message so dispose() can remove everything posted by this instance
        subscription.obj = this;
        // toMillis truncates, so a delay of 1500 microseconds becomes 1 ms.
        this.handler.sendMessageDelayed(subscription, unit.toMillis(delay));
        // Checks again after posting: if dispose() ran in between, its removal may have missed
        // this message, so the message is removed here.
        if (this.disposed) {
            this.handler.removeCallbacks(scheduledRunnable);
            return EmptyDisposable.INSTANCE;
        }
        return scheduledRunnable;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }
}
