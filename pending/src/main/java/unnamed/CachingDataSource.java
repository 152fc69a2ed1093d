/*
 * Gathers long and double measurements into per-attribute aggregations held in a ConcurrentHashMap
 * and hands them out as delta snapshots from collect. Recorders and the collector coordinate
 * through snapshotLock, a TaskDispatcher3 whose source is that map and whose delegate is an
 * AtomicInteger. Each recorder adds 2 while it writes. collect first installs a new holder, then
 * adds 1 to the old counter and spins until only its own 1 remains. A recorder that finds the
 * counter odd backs off and retries on the new holder, so no write lands in a map that is being
 * read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class CachingDataSource extends AbstractInstrument {
    /**
     * Clock reading taken at construction; collect uses it as the start time when the config's
     * startTime is -1.
     */
    public final long baseTimestamp;
    public final ReaderRegistration config;
    public final DataMode dataMode;
    public final ArrayList pendingItems;
    /**
     * Spare aggregation buffers handed out by createAggregation; collect trims the pool to
     * cardinalityLimit + 1 entries.
     */
    public final ConcurrentLinkedQueue recycledBuffers;
    public volatile ConcurrentHashMap snapshotCache;
    /**
     * Volatile so that recorders reading it in their retry loop see the holder that collect swaps
     * in.
     */
    public volatile TaskDispatcher3 snapshotLock;

    public CachingDataSource(ReaderRegistration walConfig, ResourceInfo resource, ExemplarSelector exemplarFilter, SingletonRegistry bufferPool, Clock3 config, boolean config2) {
        super(resource, exemplarFilter, bufferPool, config, config2);
        this.snapshotLock = new TaskDispatcher3(14, (byte) 0);
        this.snapshotCache = new ConcurrentHashMap();
        this.pendingItems = new ArrayList();
        this.recycledBuffers = new ConcurrentLinkedQueue();
        this.baseTimestamp = config.now();
        this.config = walConfig;
        DataExporter exporter = ((ExporterHolder) walConfig.holder).exporter;
        this.dataMode = DataMode.IMMUTABLE_DATA;
    }

    @Override
    public final MetricSnapshot collect(ChatTarget resource, ChatMessage scope, long epochNanos) {
        TaskDispatcher3 previous = this.snapshotLock;
        // The new holder is installed before the old one is drained, so recordings that arrive
        // from now on go to the new map. In REUSABLE_DATA mode it wraps snapshotCache; otherwise
        // it is built the same way as in the constructor.
        this.snapshotLock = this.dataMode == DataMode.REUSABLE_DATA ? new TaskDispatcher3(this.snapshotCache) : new TaskDispatcher3(14, (byte) 0);
        // Mark the previous snapshot as collected and wait until all in-flight recordings have released it
        for (int count = ((AtomicInteger) previous.delegate).addAndGet(1); count > 1; count = ((AtomicInteger) previous.delegate).get()) {
        }
        // Reading the old map is safe only after the spin above, because by then no recorder still
        // holds the old counter.
        ConcurrentHashMap snapshotMap = (ConcurrentHashMap) previous.source;
        List list;
        if (this.dataMode == DataMode.REUSABLE_DATA) {
            this.pendingItems.clear();
            list = this.pendingItems;
        } else {
            list = new ArrayList(snapshotMap.size());
        }
        if (this.dataMode == DataMode.REUSABLE_DATA && snapshotMap.size() >= this.cardinalityLimit) {
            snapshotMap.forEach(new SnapshotCleaner(snapshotMap, 1));
        }
        long j = this.baseTimestamp;
        long start = this.config.startTime;
        // A startTime of -1 falls back to the construction time: with startTime -1 and
        // baseTimestamp 1000, every point starts at 1000.
        if (start == -1) {
            start = j;
        }
        // Visits each entry of the drained map with the start time, the collection time and the
        // output list.
        snapshotMap.forEach(new PointCollector(this, start, epochNanos, list, 1));
        // Example: with cardinalityLimit 2000 and 2005 pooled buffers, excess is 4 and four are
        // polled, leaving 2001. A negative excess skips the loop.
        int excess = this.recycledBuffers.size() - (this.cardinalityLimit + 1);
        int i2 = 0;
        while (i2 < excess) {
            this.recycledBuffers.poll();
            i2++;
        }
        if (this.dataMode == DataMode.REUSABLE_DATA) {
            this.snapshotCache = snapshotMap;
        }
        // Returns EmptyData.INSTANCE when nothing was collected or the instrument is disabled;
        // otherwise the points are aggregated as DELTA.
        return (list.isEmpty() || !this.enabled) ? EmptyData.INSTANCE : this.aggregatorFactory.aggregate(resource, scope, this.instrumentInfo, list, AggregationKind.DELTA);
    }

    @Override
    public final void doRecordDouble(double walSequence, EventPayload3 durationNanos, TraceContext attributes) {
        while (true) {
            TaskDispatcher3 current = this.snapshotLock;
            // An even sum means collect has not yet added its 1 to this holder. Trace: counter 0
            // becomes 2 and the write goes ahead. collect then makes it 3 and spins until the
            // finally block brings it back to 1. A recorder arriving at 3 sees 5, which is odd, so
            // it subtracts 2 and rereads snapshotLock.
            if (((AtomicInteger) current.delegate).addAndGet(2) % 2 == 0) {
                AtomicInteger counter = (AtomicInteger) current.delegate;
                try {
                    getOrCreateAggregation((ConcurrentHashMap) current.source, durationNanos, attributes).recordDouble(walSequence, durationNanos, attributes);
                    return;
                } finally {
                    // Releasing the hold in finally matters even when recording throws; otherwise
                    // collect would spin forever on this counter.
                    counter.addAndGet(-2);
                }
            } else {
                ((AtomicInteger) current.delegate).addAndGet(-2);
            }
        }
    }

    @Override
    public final void doRecordLong(long walSequence, EventPayload3 durationNanos, TraceContext attributes) {
        // Follows the same hold-and-retry protocol as doRecordDouble, but calls recordLong.
        while (true) {
            TaskDispatcher3 current = this.snapshotLock;
            if (((AtomicInteger) current.delegate).addAndGet(2) % 2 == 0) {
                AtomicInteger counter = (AtomicInteger) current.delegate;
                try {
                    getOrCreateAggregation((ConcurrentHashMap) current.source, durationNanos, attributes).recordLong(walSequence, durationNanos, attributes);
                    return;
                } finally {
                    counter.addAndGet(-2);
                }
            } else {
                ((AtomicInteger) current.delegate).addAndGet(-2);
            }
        }
    }

    @Override
    public final AggregationBuffer createAggregation() {
        // ConcurrentLinkedQueue.poll returns null when the pool is empty, so the caller receives
        // null in that case.
        return (AggregationBuffer) this.recycledBuffers.poll();
    }
}
