/*
 * Reacts to every view-tree draw. It runs the draw callback at once, then posts the capture of the
 * observed view through a throttled main-thread runner.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

class ThrottledDrawListener(
    val observedView: View,
    mainHandler: MultiPurposeHolder,
    dateProvider: DateProvider,
    val onDrawCallback: DrawCallback,
    val onDrawThrottlerCallback: SessionReplayCapture,
) : ViewTreeObserver.OnDrawListener {

    val drawThrottler: ThrottledMainRunner = ThrottledMainRunner(mainHandler, dateProvider)

    override fun onDraw() {
        onDrawCallback.invoke()
        drawThrottler.post { onDrawThrottlerCallback(observedView) }
    }
}
