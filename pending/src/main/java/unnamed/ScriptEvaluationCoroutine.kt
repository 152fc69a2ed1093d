/*
 * Reacts to the target Rect for a nudge. With no Rect it clears scriptIndex and replaces any
 * running job with one that hides the cloak. Otherwise it cancels that job and evaluates a
 * PinPositionLambda against the web adapter's JS context on the JS thread, blocking the caller
 * until it finishes.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Looper

import androidx.compose.runtime.MutableState

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScriptEvaluationCoroutine(
    private val view: Rect?,
    private val nudgeCard: NudgeController,
    private val scriptIndex: MutableState<String?>,
    private val webBridgeHolder: MutableState<Job?>,
    private val nudge: Nudge,
    private val context: Context,
    private val theme: NudgeTheme,
    private val runtime: NudgeStep,
    private val zStackBounds: MutableState<Rect?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (view == null) {
            scriptIndex.value = null
            webBridgeHolder.value?.cancel()
            // The new job is stored so that the next invocation can cancel it before starting
            // other work.
            webBridgeHolder.value =
                scope.launch { nudgeCard.webAdapter.hideCloak(nudge) }
        } else {
            webBridgeHolder.value?.cancel()
            val js = nudgeCard.webAdapter
            val scriptEvaluationEnabled = PinPositionLambda(context, theme, runtime, view, zStackBounds, scriptIndex)
            // Returns without evaluating when no JS context is available; the previous job has
            // already been cancelled by then.
            val jsContext = js.getJsContext() ?: return

            // Run directly on the JS thread, otherwise post the evaluation to its handler
            if (Looper.myLooper() == js.jsThread.looper) {
                scriptEvaluationEnabled(jsContext)
            } else {
                // exceptionRef is handed to the posted runnable and checked after the wait;
                // countDown sits in finally so that await still returns when the runnable throws.
                val exceptionRef = AtomicReference<Exception?>()
                val done = CountDownLatch(1)
                js.jsHandler.post {
                    try {
                        TaskDispatchRunnable2(
                            scriptEvaluationEnabled,
                            jsContext,
                            exceptionRef,
                            8
                        ).run()
                    } finally {
                        done.countDown()
                    }
                }
                try {
                    // await blocks the calling thread itself, not only the coroutine; a stored
                    // exception is rethrown after it, while an interrupt is only logged.
                    done.await()
                    exceptionRef.get()?.let { throw it }
                } catch (e: InterruptedException) {
                    NudgeController.LOGGER.log("Interrupted while waiting for evaluation", e)
                }
            }
        }
    }
}
