/*
 * Decides which session ids, each paired with a SyncState, move on to syncing, using the strategy
 * picked by type. Type 0 holds back a small batch until the sync interval has passed. Type 1 keeps
 * ready-for-sync sessions and adds offline sessions that every reporting provider marks ready.
 * Type 2 returns the list unchanged, and any other type runs busy and idle matchers.
 */
package unnamed

import com.instabug.library.util.TimeUtils
import java.util.concurrent.TimeUnit

class SessionFilter(val type: Int) : BatchingFilter {

    override fun filterSessions(list: List<Pair<String, SyncState>>): List<Pair<String, SyncState>> {
        when (type) {
            0 -> {
                // Holds back a small batch until the sync interval has passed
                val sessionIds = DiagnosticsHelper.extractPairFirsts(list)
                val config = SessionsSyncConfig
                // Only batches smaller than batchSize can be held back. A lastSyncTime of -1 or a
                // forced sync sends at once. For example, with batchSize 10, 3 sessions, a last
                // sync 5 minutes ago and an interval of 15, the result is empty.
                if (sessionIds.size < config.batchSize) {
                    // toMinutes truncates, so 14.9 minutes counts as 14.
                    val elapsed = TimeUtils.currentTimeMillis() - config.lastSyncTime
                    if (config.lastSyncTime != -1L &&
                        config.syncIntervalMinutes > TimeUnit.MILLISECONDS.toMinutes(elapsed) &&
                        !config.isSyncForced()
                    ) {
                        return emptyList()
                    }
                }
                return list
            }
            1 -> {
                // Offline sessions whose feature data is ready in every provider are returned with the ready ones
                val offlineSessions = list.filter { it.second == SyncState.OFFLINE }
                val sessionIds = DiagnosticsHelper.extractPairFirsts(offlineSessions)
                // The provider list is read under PluginsRegistry.lock. It is empty when plugins
                // are not initialized or when the lookup throws, and a throw is also logged.
                val providers: List<FeatureSessionLazyDataProvider> = synchronized(PluginsRegistry.lock) {
                    try {
                        if (!PluginsRegistry.checkPluginsInitialized("getFeaturesSessionLazyDataProvider()")) {
                            ArrayList()
                        } else {
                            PluginsRegistry.plugins.filterIsInstance<FeatureSessionLazyDataProvider>()
                        }
                    } catch (e: Throwable) {
                        CoreLogger.logError(
                            "couldn't getFeaturesSessionLazyDataProvider" + e.message,
                            "BELMETOR-Core",
                            e
                        )
                        ArrayList()
                    }
                }
                // Every provider is queried on BackgroundExecutor, and get() blocks the caller
                // until each result arrives.
                val futures = providers.map { provider ->
                    BackgroundExecutor.submit { provider.getSessionsReadiness(sessionIds) }
                }
                val results = futures.map { it.get() }
                // A session is ready only if every provider that reported it says true. For
                // example, {s1:true} and {s1:false, s2:true} give s1 false and s2 true.
                val featureSyncStates = results.asSequence()
                    .flatMap { it.entries }
                    .groupBy { it.key }
                    .mapValues { (_, entries) -> entries.fold(true) { ready, entry -> ready and entry.value } }
                    .toMutableMap()
                // Sessions no provider reported on count as ready
                featureSyncStates.putAll((sessionIds - featureSyncStates.keys).associateWith { true })
                val readySessions = featureSyncStates
                    .filter { it.value }
                    .map { Pair(it.key, SyncState.OFFLINE) }
                // Offline sessions that are not ready are dropped, and READY_FOR_SYNC entries come
                // first.
                return list.filter { it.second == SyncState.READY_FOR_SYNC } + readySessions
            }
            2 -> return list
            else -> {
                // The sessionsFilter and idle results act only as checks: the list is emptied only
                // when both are empty, and otherwise the busy-matched list is returned.
                var sessions = DiagnosticsHelper.busyMatcher.filterSessions(list)
                SessionsServiceLocator.sessionsFilter.filterSessions(sessions)
                    .takeIf { it.isEmpty() }
                    ?.let {
                        DiagnosticsHelper.idleMatcher.filterSessions(sessions)
                            .takeIf { idle -> idle.isEmpty() }
                            ?.let { idle -> sessions = idle }
                    }
                return sessions
            }
        }
    }
}
