/*
 * Base for metric storages that turn recorded points into exported metric data. Subclasses supply
 * the points for a collection time through collectPoints and a recording handle through
 * createHandle. collect passes those points, with the descriptor and temporality, to the
 * aggregator. A disabled storage still gathers its points, but collect returns the shared empty
 * result instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public abstract class BaseMetricsStorage implements MetricsStorage {
    public static final Logger LOGGER = Logger.getLogger(BaseMetricsStorage.class.getName());
    public final Map cache;
    public final MetricInfo descriptor;
    public final ReaderEntry config;
    public final DiagnosticLogger diagnosticLogger;
    /**
     * Marked volatile so a write from one thread is seen by threads running collect without any
     * locking.
     */
    public volatile boolean enabled;
    public final MetricAggregator exporter;
    public final TemporalityKind temporality;
    public final ArrayList items;
    public final DataMode mode;
    public final SingletonRegistry registry;
    public final int maxSize;
    public final long timestamp;

    public BaseMetricsStorage(ReaderEntry config, MetricInfo metricInfo, TemporalityKind temporalityKind, MetricAggregator exporter, SingletonRegistry registry, Clock3 clock3, boolean z) {
        this.diagnosticLogger = new DiagnosticLogger(LOGGER);
        this.items = new ArrayList();
        this.config = config;
        this.descriptor = metricInfo;
        this.temporality = temporalityKind;
        MetricsSink sink = ((MetricsReader) config.reader).sink;
        this.mode = DataMode.IMMUTABLE_DATA;
        this.exporter = exporter;
        this.registry = registry;
        this.timestamp = clock3.now();
        this.maxSize = 1999;
        this.enabled = z;
        // Because mode was set to IMMUTABLE_DATA just above, this picks a ConcurrentHashMap.
        this.cache = this.mode == DataMode.REUSABLE_DATA ? new PooledHashMap() : new ConcurrentHashMap();
    }

    public abstract ArrayList collectPoints(long j);

    public abstract MetricHandle createHandle();

    @Override
    public final MetricResult collect(ChatTarget messageLocation, ChatMessage message, long j) {
        // Points are gathered before the enabled check, so whatever collectPoints does happens
        // even when nothing is exported.
        ArrayList points = collectPoints(j);
        if (this.enabled) {
            return this.exporter.toMetricData(messageLocation, message, this.descriptor, points, this.temporality);
        }
        return EmptyMetricResult.INSTANCE;
    }

    @Override
    public final MetricInfo getDescriptor() {
        return this.descriptor;
    }
}
