/*
 * Extends Future with addListener, taking a callback and its Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture2<V> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
