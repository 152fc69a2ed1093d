/*
 * Blocks the calling thread until a Play services Task finishes or a time limit passes, then turns
 * the task's state into a normal return or an exception. A single-thread executor, created once at
 * class load, runs the continuation that receives the latch. A shutdown hook wrapping that
 * executor is registered with the runtime.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    public static final ExecutorService continuationExecutor;
    static {
        AtomicLong atomicLong = new AtomicLong(1L);
        NumberedThreadFactory threadFactory = new NumberedThreadFactory(atomicLong);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // One core and one maximum thread with an unbounded queue runs continuations one at a
        // time, in order. The discard policy silently drops rejected tasks, and the unconfigurable
        // wrapper blocks later changes to the pool settings.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, discardPolicy));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(unconfigurableExecutorService), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        continuationExecutor = unconfigurableExecutorService;
    }

    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.continueWith(continuationExecutor, new ForwardingListener(countDownLatch, 27));
        // The main thread waits a shorter time than other threads.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        // The await result is ignored and the outcome is read from the task itself, so a task
        // finishing just after the wait still counts as success.
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        // Complete but neither successful nor canceled means failed; the task's exception is
        // wrapped in IllegalStateException.
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        // Still incomplete after the wait: a task needing 5 s on the main thread stops being
        // waited for at 3 s and ends here.
        throw new TimeoutException();
    }
}
