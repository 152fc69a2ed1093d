/*
 * Executor whose kind chooses where tasks run. Kinds 0 and 1 post to a Handler. Kind 2 runs a task
 * inline when the caller is already on the handler's looper and posts it otherwise. Any other kind
 * passes the task to a scheduler reached through a TriggerRegistration's runtime.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class HandlerExecutor2 implements Executor {
    public final int kind;
    public final Object handler;

    public HandlerExecutor2(Object obj, int i) {
        this.kind = i;
        this.handler = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) this.handler).post(runnable);
                return;
            case 1:
                ((Handler) this.handler).post(runnable);
                return;
            case 2:
                // Looper.myLooper() is null on a thread without a looper, and null never equals
                // the handler's looper, so such callers always post.
                Looper myLooper = Looper.myLooper();
                Handler handler = (Handler) this.handler;
                if (myLooper != handler.getLooper()) {
                    handler.post(runnable);
                    return;
                } else {
                    runnable.run();
                    return;
                }
            default:
                // For this kind the handler field holds a TriggerRegistration, not a Handler. The
                // scheduler is checked for initialization before the task is handed to it.
                WorkerScheduler scheduler = ((MeasurementRuntime) ((TriggerRegistration) this.handler).runtime).scheduler;
                MeasurementRuntime.checkInitialized(scheduler);
                scheduler.runTask(runnable);
                return;
        }
    }

    /**
     * The no-argument form always posts to the main thread.
     */
    public HandlerExecutor2() {
        this.kind = 1;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
