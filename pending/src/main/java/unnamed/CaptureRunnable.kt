/*
 * Runs one of two capture calls on the stored view and shared flag. Kind 0 picks the
 * test-environment call, and every other kind picks the window-capture call.
 */
package unnamed

import android.view.View
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.android.WindowCapture_androidKt
import kotlin.jvm.internal.Ref

class CaptureRunnable(val view: View, val callbackCalled: Ref.BooleanRef, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> AndroidComposeUiTestEnvironment.c(this.view, this.callbackCalled)
            else -> WindowCapture_androidKt.b(this.view, this.callbackCalled)
        }
    }
}
