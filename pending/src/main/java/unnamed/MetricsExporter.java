/*
 * Export, flush and shutdown each answer with an ExportResultFuture.
 */
package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

public interface MetricsExporter extends Closeable {
    ExportResultFuture export(Collection spans);

    ExportResultFuture flush();

    ExportResultFuture shutdown();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    default void close() {
        // Closing calls shutdown, then awaits its result with a ten-second limit.
        shutdown().await(10L, TimeUnit.SECONDS);
    }
}
