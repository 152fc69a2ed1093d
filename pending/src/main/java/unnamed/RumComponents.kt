/*
 * Builds a set of components from a config holder and a loader. Initializers run in declaration
 * order, so the init block replaces rumConfig.secondary before RumFeature receives that same
 * config.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class RumComponents(rumConfig: MultiPurposeHolder, instrumentationLoader: ObjectWrapper) {
    init {
        rumConfig.secondary = DiskBufferingDefaults.create()
    }

    val clock: Clock = Clock()
    val eventSink: EventSink = EventSink()

    /**
     * Batches every 15 minutes, holds batches up to 4 hours, and starts with an empty list.
     */
    val batchingPolicy: BatchingPolicy =
        BatchingPolicy()
            .apply {
                this.batchInterval = 15.toDuration(DurationUnit.MINUTES)
                this.maxBatchAge = 4.toDuration(DurationUnit.HOURS)
                this.batches = ArrayList()
            }

    val rumFeature: RumFeature =
        RumFeature(
            rumConfig,
            instrumentationLoader,
        )

    var uploadCallback: (Any) -> Any? = FunctionDispatcher2(18)
}
