/*
 * Hides the software keyboard when a nested scroll is about to fling while the tracked keyboard
 * state reads OPENED. It then leaves the velocity outcome to the default pre-fling handling.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.coroutines.Continuation;

public final class KeyboardHidingScrollConnection implements NestedScrollConnection {

    public final SoftwareKeyboardController keyboardController;
    /**
     * Read afresh on every fling, so the check sees the latest state; only reading is needed here.
     */
    public final State openState;

    public KeyboardHidingScrollConnection(SoftwareKeyboardController controller, MutableState openState) {
        this.keyboardController = controller;
        this.openState = openState;
    }

    @Override
    public final Object onPreFling_QWom1Mo(long velocity, Continuation continuation) {
        if ((KeyboardState) this.openState.getValue() == KeyboardState.OPENED) {
            SoftwareKeyboardController keyboardController = this.keyboardController;
            // With no controller, nothing is hidden but the fling still goes ahead.
            if (keyboardController != null) {
                keyboardController.hide();
            }
        }
        return NestedScrollConnection.super.onPreFling_QWom1Mo(velocity, continuation);
    }
}
