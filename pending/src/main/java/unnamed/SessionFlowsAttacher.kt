/*
 * Loads a session's stored flows into its RunningSession. It queries the flows, trims the list to
 * the configured request limit, records counts when trimming happened, and assigns the result to
 * appFlows.
 */
package unnamed

import android.database.Cursor

class SessionFlowsAttacher(
    private val handler: SessionDatabaseHandler,
    private val configurationProvider: FlowConfigurationProvider
) : SessionFlowsAttachable {

    override fun onResult(sessionId: String, sessionCacheModel: RunningSession) {
        val databaseHelper = handler.databaseHelper

        val result = runCatching {
            // The LEFT JOIN yields one row per flow-attribute pair, with a null key and value for
            // flows that have no attributes; ORDER BY keeps each flow's rows together.
            val cursor: Cursor? = databaseHelper.getDatabase().rawQuery(
                "SELECT apm_flow.*, apm_flow_attribute.key, apm_flow_attribute.value FROM apm_flow LEFT JOIN apm_flow_attribute ON apm_flow_attribute.flow_id = apm_flow.id WHERE apm_flow.apm_session_id = ? ORDER BY apm_flow.id",
                arrayOf(sessionId)
            )
            // finally closes the cursor even when parse throws.
            try {
                databaseHelper.parser.parse(cursor)
            } finally {
                cursor?.close()
            }
        }
        // A failed query or parse is logged and then treated as an empty flow list.
        val exception: Throwable? = result.exceptionOrNull()
        if (exception != null) {
            databaseHelper.logError("retrieve app flows", exception)
        }
        val flowResults: List<RunningFlow> = result.getOrNull() ?: emptyList()

        val threshold = configurationProvider.getRequestLimit()

        var flowsToPopulate = flowResults

        // Only the first flows by sort order are kept when the limit is exceeded
        val exceedsThreshold = flowsToPopulate.size > threshold
        if (exceedsThreshold) {
            // For example, 12 flows with a limit of 10 keep the first 10 after sorting with
            // SortComparator(2), and the stats then record a total of 12 with 2 dropped.
            val sortedFlows = flowsToPopulate.sortedWith(SortComparator(2))
            flowsToPopulate = sortedFlows.take(threshold)
        }

        val flowMetrics: SessionFlowStats? = sessionCacheModel.flowStats
        flowMetrics?.let {
            val hasLimitedResults = flowsToPopulate.size < flowResults.size
            if (hasLimitedResults) {
                val totalFlows = flowResults.size
                val droppedFlows = totalFlows - flowsToPopulate.size
                it.totalFlowCount = totalFlows
                it.droppedFlowCount = droppedFlows
            }
        }

        sessionCacheModel.appFlows = flowsToPopulate
    }
}
