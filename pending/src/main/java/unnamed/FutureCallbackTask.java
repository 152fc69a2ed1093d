/*
 * Runs a wrapped callable and routes its outcome into a Key2 future. Success stores the result. An
 * ExecutionException is unwrapped to its cause, a CancellationException becomes cancel(false), and
 * any other Throwable is stored as the exception. Both outcome handlers first clear the future's
 * pendingTask, and this task reports done whenever the future is done.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureCallbackTask extends AbstractCallableTask {
    public final Executor executor;
    public final PreferencesFactory2 callable;
    public final Key2 futureOutput;
    public final Key2 futureTask;

    public FutureCallbackTask(Key2 iterator, PreferencesFactory2 defaultValueResolver, Executor executor) {
        // Both future fields hold the same Key2 instance passed in.
        futureOutput = iterator;
        futureTask = iterator;
        this.executor = Objects.requireNonNull(executor);
        this.callable = defaultValueResolver;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.futureTask.pendingTask = null;
        if (th instanceof ExecutionException) {
            this.futureTask.setException(((ExecutionException) th).getCause());
        } else if (th instanceof CancellationException) {
            this.futureTask.cancel(false);
        } else {
            this.futureTask.setException(th);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.futureTask.pendingTask = null;
        this.futureOutput.set(obj);
    }

    @Override
    public final boolean isDone() {
        return this.futureTask.isDone();
    }

    @Override
    public final Object runCallable() throws IOException {
        // The callable's return value is not kept, so this method always returns null.
        this.callable.call();
        return null;
    }

    @Override
    public final String describeTask() {
        return this.callable.toString();
    }
}
