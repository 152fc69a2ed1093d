/*
 * Adds one kind of attribute to every emitted log record. The constructor overload chosen decides
 * which kind: it stores a kind tag and the matching provider, and onEmit switches on the tag to
 * read that provider at emit time. Each record therefore carries the network, screen or session
 * state current when it was logged.
 */
package unnamed

import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.context.Context
import io.opentelemetry.sdk.logs.LogRecordProcessor
import io.opentelemetry.sdk.logs.ReadWriteLogRecord

class LogRecordEnricher : LogRecordProcessor {

    // 0: network attributes, 1: screen name, 2: session id
    val kind: Int
    /**
     * Holds whichever provider the constructor received; onEmit casts it back according to kind.
     */
    val networkAttributesExtractor: Any

    constructor(networkProvider: NetworkStateConstants) {
        kind = 0
        NetworkAttributesExtractor(24)
        networkAttributesExtractor = networkProvider
    }

    constructor(visibleScreenTracker: PreviousScreenTracker) {
        kind = 1
        networkAttributesExtractor = visibleScreenTracker
    }

    constructor(sessionProvider: IdScalarType) {
        kind = 2
        networkAttributesExtractor = sessionProvider
    }

    override fun onEmit(context: Context, logRecord: ReadWriteLogRecord) {
        when (kind) {
            0 -> {
                val attributes = NetworkAttributesExtractor.extract(
                    (networkAttributesExtractor as NetworkStateConstants).getCurrentNetwork()
                )
                // Each extracted key is cast to AttributeKey<Any> so that setAttribute accepts
                // values of mixed types.
                if (!attributes.isEmpty()) {
                    attributes.forEach { key, value ->
                        @Suppress("UNCHECKED_CAST")
                        logRecord.setAttribute(key as AttributeKey<Any>, value)
                    }
                }
            }

            1 -> {
                val tracker = networkAttributesExtractor as PreviousScreenTracker
                // The created activity name wins over the resumed one, and "unknown" is used when
                // both are null.
                val screenName = tracker.createdActivityName.get()
                    ?: tracker.resumedActivityName.get() ?: "unknown"
                logRecord.setAttribute(ScreenKeys.SCREEN_NAME, screenName)
            }

            else -> {
                // Reached for kind 2, the only other value a constructor sets.
                logRecord.setAttribute(SessionKeys.SESSION_ID, (networkAttributesExtractor as IdScalarType).activeSessionId())
            }
        }
    }
}
