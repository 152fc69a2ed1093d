/*
 * Adapts a cancellation signal to one of three handlers chosen by mode. Mode 0 passes the target
 * as a CourseUiState to ComposeScrollCaptureCallback_androidKt.a. Mode 1 passes it as a
 * TransformedTextFieldState to HandwritingGestureApi34.c. Any other value passes it as a
 * TextFieldSelectionManager to HandwritingGestureApi34.d.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

public final class ComposeCancelListener implements CancellationSignal.OnCancelListener {
    public final int mode;
    /**
     * The target is cast only when onCancel runs, so a target whose type doesn't match the mode
     * throws ClassCastException at cancel time.
     */
    public final Object target;

    public ComposeCancelListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.mode) {
            case 0:
                ComposeScrollCaptureCallback_androidKt.a((CourseUiState) this.target);
                return;
            case 1:
                HandwritingGestureApi34.c((TransformedTextFieldState) this.target);
                return;
            default:
                HandwritingGestureApi34.d((TextFieldSelectionManager) this.target);
                return;
        }
    }
}
