/*
 * Reacts to a session switch by moving the app flows still running in the current app launch onto
 * the new session. It then records and trims the flows left in the previous session, and caps the
 * stored flows of all other sessions. It is called with the new session and the previous one,
 * which may be null; when it is null, the previous id is looked up from the session store. Every
 * database step is wrapped so that a failure is reported and the later steps still run.
 */
package unnamed

import android.content.ContentValues

class AppFlowSessionUpdater(
    val appFlowHandler: AppFlowCacheManager,
    val configurations: TracesConfigurationProvider,
    val sessionState: TaskDispatcher?,
    val flowConfig: FlowSessionConfig?) : (Pair<Session, Session?>) -> Unit {
    override fun invoke(pair: Pair<Session, Session?>) {
        val ( session, previousSession) = pair
        // Nothing happens when app flows are disabled in the provider passed to the constructor,
        // and that includes the event post at the end.
        configurations.takeIf { it.isAppFlowsEnabled }?.let {
            val currentSessionId = session.getId()
            var previousSessionId = previousSession?.getId()
            val dao = appFlowHandler.dao
            val configs = appFlowHandler.configurations as TracesConfigurationProviderImpl

            // Move the flows still running in this app launch to the new session
            if (configs.isAppFlowsEnabled) {
                // The core id comes from the handler's current session, not from the session
                // passed in, and when there is none the stamping step is skipped.
                val coreSessionId = (appFlowHandler.sessionHandler as ApmSessionHandlerImpl).currentSession?.coreId
                if (coreSessionId != null) {
                    val appLaunchId = appFlowHandler.appLaunchId
                    runCatching {
                        val database = dao.database
                        val values = ContentValues()
                        values.put("first_core_session_id", coreSessionId)
                        // Only unended flows of this launch that have no core id yet are given
                        // one, so each flow keeps the first core id it was seen with.
                        database.update(
                            "apm_flow",
                            values,
                            "first_core_session_id IS NULL AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                            arrayOf(appLaunchId)
                        )
                    }.onFailure { dao.reportError("set active flows coreSessionId", it) }
                }
                val appLaunchId = appFlowHandler.appLaunchId
                runCatching {
                    val database = dao.database
                    val values = ContentValues()
                    values.put("apm_session_id", currentSessionId)
                    // This runs before the trimming below, so the moved flows already carry the
                    // current id and are left out of the store-wide cap.
                    database.update(
                        "apm_flow",
                        values,
                        "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                        arrayOf(appLaunchId)
                    )
                }.onFailure { dao.reportError("migrate app flows", it) }
            }

            // Record and trim the flows of the previous session, then trim the flows of older sessions
            if (configs.isAppFlowsEnabled) {
                // With no previous session given, the id of the record found for the current id is
                // used as the previous id; a lookup error is reported and leaves it null, which
                // skips the rest of this block.
                if (previousSessionId == null) {
                    val sessionStore = (appFlowHandler.sessionHandler as ApmSessionHandlerImpl).sessionStore
                    val executor = sessionStore.executor as ReportingExecutor
                    val lookup = SessionLookupCommand(sessionStore, currentSessionId)
                    val lookedUpSession: SessionRecord? = try {
                        lookup.execute()
                    } catch (e: Exception) {
                        (executor.reporter as ExceptionReporter).report(e)
                        null
                    }
                    previousSessionId = lookedUpSession?.id
                }

                previousSessionId?.let { sessionId ->
                    val metricsStore = appFlowHandler.metricsStore
                    // A null cursor, an empty result or a failed query all end up as a count of 0.
                    val totalCount = runCatching {
                        dao.database
                            .rawQuery("SELECT COUNT(*) FROM apm_flow WHERE apm_session_id = ?", arrayOf(sessionId))
                            ?.use { cursor -> cursor.takeIf { it.moveToFirst() }?.getInt(0) ?: 0 }
                    }.onFailure { dao.reportError("get app flows count", it) }.getOrNull()
                    // The total is stored before trimming, so it also counts the flows deleted
                    // just below.
                    metricsStore.setCount(totalCount ?: 0, sessionId, "apm_flow_total_count")

                    val sessionLimit = configs.getRequestLimit()
                    // Keeps the newest sessionLimit rows of the previous session by id; for
                    // example, 30 rows with a limit of 25 delete the 5 lowest ids and report 5
                    // dropped.
                    val droppedCount = runCatching {
                        dao.database.delete(
                            "apm_flow",
                            "apm_session_id = ? AND id NOT IN (SELECT id FROM apm_flow WHERE apm_session_id = ? ORDER BY id DESC LIMIT ?)",
                            arrayOf(sessionId, sessionId, sessionLimit.toString())
                        )
                    }.onFailure { dao.reportError("trim app flows", it) }.getOrNull()
                    (droppedCount ?: 0).takeIf { it > 0 }?.let { dropped ->
                        metricsStore.setCount(dropped, sessionId, "apm_flow_dropped_count")
                        addDroppedFlows(appFlowHandler.droppedFlowsCounter, dropped)
                    }

                    // The store limit passes through the limits applier before it is turned into
                    // the query's LIMIT.
                    val storeLimit = configs.limitsApplier.applyLimit(configs.storeLimit).toInt()
                    runCatching {
                        // Caps the rows of every session but the current one, including rows with
                        // no session id, to the newest storeLimit, so flows of the current session
                        // are never removed here.
                        dao.database.delete(
                            "apm_flow",
                            "(apm_session_id != ? OR apm_session_id IS NULL)  AND id NOT IN (SELECT id FROM apm_flow WHERE (apm_session_id != ? OR apm_session_id IS NULL) ORDER BY id DESC LIMIT ?)",
                            arrayOf(currentSessionId, currentSessionId, storeLimit.toString())
                        )
                    }.onFailure { dao.reportError("trim app flows", it) }
                }
            }
            // The change event is posted only when flowConfig is non-null and sessionState reports
            // itself active.
            flowConfig.takeIf { sessionState?.isActive == true }?.let {
                ApmEventBus.post(ApmSessionEvents.APP_FLOWS_SESSION_CHANGED)
            }
        }
    }
}
