/*
 * Holds settings for exporting log records. These are the exporter, a one-second initial delay and
 * a 30-second maxDelayNanos, both in nanoseconds, a batchSize of 512 that can be changed, a
 * maxAttempts of 2048, and an ObjectFactory built with 16.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class RetryPolicy {
    public static final Logger logger = Logger.getLogger(RetryPolicy.class.getName());
    public final long initialDelayNanos;
    public final ObjectFactory backoffQueue;
    public final LogRecordsExporter transport;
    public final CachingMode mode = CachingMode.LEGACY;
    public final int maxAttempts = 2048;
    public int batchSize = 512;
    public final long maxDelayNanos = TimeUnit.MILLISECONDS.toNanos(30000);

    public RetryPolicy(LogRecordsExporter logRecordsExporter) {
        this.initialDelayNanos = TimeUnit.MILLISECONDS.toNanos(1000L);
        this.backoffQueue = new ObjectFactory(16);
        this.transport = logRecordsExporter;
    }
}
