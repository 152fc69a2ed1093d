/*
 * Gives access to stored monitoring data per session and runs the store work on the executor of
 * dataStore under the queue name sr-monitoring-store-exec. Dropping data returns at once and
 * leaves the task to run on that executor. Collecting blocks the caller until the retrieval task
 * finishes, then turns each result into a payload with the mapper. loadSession only validates the
 * id and always returns null.
 */
package unnamed

import org.json.JSONObject
import java.util.concurrent.ExecutionException

internal class SessionDataRepository(
    private val dataStore: MonitoringStore,
    private val dataMapper: TelemetryMapper
) : SessionDataController {

    override fun loadSession(sessionId: String): ItemHolder? {
        ErrorStateView.requireSessionId(sessionId)
        return null
    }

    override fun dropSessionData(sessionsIds: List<String>) {
        Logger2.log("[Monitoring] Dropping session data for sessions $sessionsIds", "BELMETOR-SR")
        val spansSelector = SessionSpansSelector(sessionsIds)
        (dataStore.executor as BackgroundExecutor).execute(
            "sr-monitoring-store-exec",
            DropSpansTask(spansSelector, dataStore, 0)
        )
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun collectSessionData(sessionsIds: ArrayList<String>): Map<String, SessionPayload?> {
        Logger2.log("[Monitoring] Collecting session data for sessions $sessionsIds", "BELMETOR-SR")
        val aggregator = AnalyticsAggregator()
        val spansSelector = SessionSpansSelector(sessionsIds)
        // get() blocks the calling thread; an interrupt, or a failure inside RetrieveSpansTask,
        // surfaces as the declared InterruptedException or ExecutionException.
        val result = (dataStore.executor as BackgroundExecutor).submit(
            "sr-monitoring-store-exec",
            RetrieveSpansTask(aggregator, spansSelector, dataStore, 0)
        ).get()


        // Results are keyed by sessionId, and if two results share an id, associate keeps the
        // later one. The cast throws ClassCastException when the mapper returns anything other
        // than a JSONObject.
        return ListUtils.toArrayList(result)
            .associate { analytics ->
            analytics.sessionId to SessionPayload(
                "sra",
                dataMapper.map(analytics) as JSONObject
            )
        }
    }
}
