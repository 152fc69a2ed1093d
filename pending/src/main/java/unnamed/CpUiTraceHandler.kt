/*
 * Hands UI trace work for activities and for new-session events to the injected executor, so the
 * calling thread only queues the tasks. Registration goes through Session.registerCallback, but
 * unregistration removes this handler directly from the cache holder's sessionObservers set. A
 * failure in either step is caught and passed to the error logger instead of propagating.
 */
package unnamed

import android.app.Activity
import java.util.concurrent.Executor

class CpUiTraceHandler(
    internalTrackingDelegate: UiTrackingDelegate,
    val executor: Executor,
    configurationProvider: ConfigurationProvider,
    val repo: ApmTraceManager,
    val logger: ErrorLogger,
    val deviceStateProvider: DeviceState,
): UiTraceSession, SessionStartListener {

    /**
     * Re-exposes the constructor's ConfigurationProvider typed as ConfigurationSource; the
     * assignment compiles only because the former is a subtype of the latter.
     */
    val configurationProvider: ConfigurationSource = configurationProvider

    override fun traceActivity(activity: Activity, timeMetric: TimeMetric) {
        executor.execute(TraceActivityTask(this, activity, timeMetric, 7))
    }

    override fun unregister() {
        // Any exception from the MutableSet cast or from remove falls into the catch below.
        try {
            (ServiceLocator.getCacheHolder().sessionObservers as MutableSet<Any?>).remove(this)
        } catch (throwable: Throwable) {
            logError(logger, "error while unregistering cp ui trace handler as SessionObserver", throwable)
        }
    }

    override fun register() {
        try {
            Session.registerCallback(this)
        } catch (throwable: Throwable) {
            logError(logger, "error while registering cp ui trace handler as SessionObserver", throwable)
        }
    }

    override fun onNewSessionStarted(runningSession: SessionCacheModel, previousSession: SessionCacheModel?) {
        // The CoreSession cast runs on the caller's thread, so a ClassCastException would be
        // thrown here before anything is queued.
        executor.execute(StartNewSessionTask(this, runningSession as CoreSession, 23))
    }
}
