package unnamed

import java.util.Collections
import java.util.WeakHashMap

/**
 * Reports, per session id, whether its data is ready; every registered dispatcher
 * is handed the readiness map before the result is built.
 */
class SessionReadinessChecker : SessionReadinessProvider {

    /**
     * Weak keys let a dispatcher be collected without explicit removal. The synchronized set still
     * needs manual locking while iterating, hence the block below.
     */
    val listeners: MutableSet<TaskDispatcher> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    override fun isDataReady(sessionIds: List<String>): Map<String, Boolean> {
        // Every requested session starts ready = true; dispatchers may lower it through the shared
        // map.
        val sessionsState = sessionIds.associateWithTo(mutableMapOf()) {
            CoreSessionState().apply {
                ready = true
            }
        }
        synchronized(listeners) {
            listeners.forEach {
                Result.runCatching {
                    // get() blocks until each dispatcher's task finishes, one after another. A
                    // failure is logged and does not stop the remaining dispatchers.
                    it.executor.submit(
                        AnalyticsSessionCallable(
                            it,
                            sessionsState
                        )
                    ).get()
                }.onFailure {
                    ErrorLogger.logError(it)
                }
            }
        }
        return sessionsState.mapValues { it.value.ready }
    }
}
