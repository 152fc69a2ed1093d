/*
 * Runs one of two session-replay steps as a callback. The public constructor used picks the step,
 * and the two differ only in the order of view and drawState. In mode 0, when replay is active and
 * the SDK name is not posthog-flutter, the callback claims drawState under its lock and submits a
 * mode 1 capture to the recorder's executor. Mode 1 generates a snapshot of the view and window,
 * but only while drawState is still the one recorded for that view.
 */
package unnamed

import android.view.View
import android.view.Window
import java.lang.ref.WeakReference

internal class SessionReplayCapture private constructor(
    private val mode: Int,
    private val recorder: SessionReplayRecorder,
    private val view: View,
    private val drawState: TokenState,
    private val window: Window
) : Function0<Unit> {

    /**
     * Builds mode 0; the mode 1 constructor below has the same types with view and drawState
     * swapped.
     */
    constructor(recorder: SessionReplayRecorder, drawState: TokenState, view: View, window: Window) : this(
        0,
        recorder,
        view,
        drawState,
        window
    )

    constructor(recorder: SessionReplayRecorder, view: View, drawState: TokenState, window: Window) : this(
        1,
        recorder,
        view,
        drawState,
        window
    )

    override fun invoke() {
        when (mode) {
            0 -> {
                if (recorder.isSessionReplayActive && recorder.config.sdkName != "posthog-flutter") {
                    val capture = SessionReplayCapture(recorder, view, drawState, window)
                    var shouldCapture = false

                    // The check and the set happen together under the lock, so concurrent calls
                    // cannot both submit for one draw state.
                    synchronized(drawState.lock) {
                        if (!drawState.isLocked && !drawState.isPending) {
                            drawState.isLocked = true
                            shouldCapture = true
                        }
                    }

                    if (shouldCapture) {
                        try {
                            recorder.executor.value.submit(TaskRunnable6(capture, drawState, 15))
                        } catch (e: Throwable) {
                            synchronized(drawState.lock) {
                                drawState.isLocked = false
                            }
                            DrawableHashing.logError(
                                "Session Replay capture submission failed: ",
                                e,
                                '.',
                                recorder.config.logger
                            )
                        }
                    }
                }
            }

            else -> {
                try {
                    val currentState = recorder.viewStates[view]?.drawState
                    // This is an identity check. A different draw state now stored for the view
                    // makes this capture stale, so it is dropped without a snapshot.
                    if (currentState !== drawState) {
                        return
                    }
                    // Weak references keep the queued snapshot from holding the view or window
                    // alive.
                    SessionReplayRecorder.generateSnapshot(recorder, WeakReference(view), WeakReference(window))
                } catch (e: Throwable) {
                    DrawableHashing.logError("Session Replay generateSnapshot failed: ", e, '.', recorder.config.logger)
                }
            }
        }
    }
}
