/*
 * Executor contract whose submitAll, flush and shutdown return result futures. close blocks on
 * shutdown's result for at most 10 seconds. select returns SelectorResults.DEFAULT unless
 * overridden.
 */
package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

public interface FlushableExecutor extends ResultSelector, DefaultResultSelector, Closeable {
    ExportResultFuture flush();

    @Override
    default void close() {
        shutdown().await(10L, TimeUnit.SECONDS);
    }

    @Override
    default SelectorResult select(SelectorInput input) {
        return SelectorResults.DEFAULT;
    }

    ExportResultFuture shutdown();

    ExportResultFuture submitAll(Collection tasks);
}
