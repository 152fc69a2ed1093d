/*
 * Runs one of two UiTracer actions chosen by id. An id of 0 prepares the tracer and then activates
 * or deactivates the session from its ANR factory, and any other id refreshes the tracer.
 */
package unnamed

public class UiTraceStateRunnable(public val uiTracer: UiTracer, public val id: Int) : Runnable {

    public override fun run() {
        when (id) {
            0 -> {
                val errorLogger = uiTracer.errorLogger
                try {
                    uiTracer.prepare()
                    val callbacks = uiTracer.callbacks
                    val session = uiTracer.anrFactory.create() as UiTraceSession?
                    if (session != null) {
                        // The session is activated only when both UI tracing and the feature flag
                        // are enabled, and each outcome is reported to its matching callback.
                        if (uiTracer.isUiTraceEnabled() && uiTracer.featureFlagProvider.isEnabled()) {
                            session.activate()
                            callbacks.onSessionActivated(session)
                        } else {
                            session.deactivate()
                            callbacks.onSessionDeactivated(session)
                        }
                    }
                } catch (e: Throwable) {
                    printStacktrace(errorLogger, "Error while handling UiTrace feature state changed", e)
                }
            }
            else -> {
                uiTracer.refresh()
            }
        }
    }
}
