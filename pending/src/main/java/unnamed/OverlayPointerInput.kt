/*
 * Builds a 40% black scrim whose taps call onClick, starting from a new Modifier chain instead of
 * the receiver.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

class OverlayPointerInput(
    private val pinView: NudgeStep,
    private val onClick: () -> Unit,
) : @Composable Modifier.() -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val formFactor = pinView.formFactor
        // The key restarts the tap detector when the enabled alignment state changes, and taps are
        // detected for either value.
        return Modifier
            .background(Color.Black.copy(alpha = 0.4f)).pointerInput(
                formFactor is AlignSpec &&
                        formFactor.enabled,
            ) {
                detectTapGestures { onClick() }
            }
    }
}
