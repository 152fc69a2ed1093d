/*
 * Runs one of two UI-trace steps for an activity, chosen by caseId, and logs any thrown error
 * through handler's logger instead of letting it escape. Both steps check isTraceable with handler
 * and activity, build a screen key from handler2 and activity2, and start a cache in handler2's
 * repo at startTime. Case 0 is the onActivityCreated path and starts the cache only when none
 * exists for that key. Every other caseId, negatives included, is the onActivityPreCreated path
 * and starts it unconditionally.
 */
package unnamed

import android.app.Activity

internal class UiTraceRunnable(private val activity: Activity, private val handler: NativeUiTraceHandler, private val handler2: NativeUiTraceHandler, private val activity2: Activity, private val startTime: Long, private val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> { val logMessage = "error while handling ui trace for ${ActivityNameResolver.getName(activity)} at onActivityCreated"
                val runCatching = runCatching {
                    if (NativeUiTraceHandler.isTraceable(handler, activity)){
                        val screenKey = NativeUiTraceHandler.buildScreenKey(handler2, activity2)
                        // start the cache if none exists for this screen yet
                        if (handler2.repo.getCaches()[screenKey] == null) {
                            handler2.repo.startCache(startTime, screenKey)
                        }
                    }
                }
                val exception = runCatching.exceptionOrNull()
                exception?.let { error ->
                    logError(handler.logger, logMessage, error)
                }
            }
            else -> { val logMessage = "error while handling ui trace for ${ActivityNameResolver.getName(activity)} at onActivityPreCreated"
                val runCatching = runCatching {
                    if (NativeUiTraceHandler.isTraceable(handler, activity)) {
                        val screenKey = NativeUiTraceHandler.buildScreenKey(handler2, activity2)
                        handler2.repo.startCache(startTime, screenKey)
                    }
                }
                val exception = runCatching.exceptionOrNull()
                exception?.let { error ->
                    logError(handler.logger, logMessage, error)
                }
            }
        }
    }

}
