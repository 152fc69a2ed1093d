package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the effect that keeps the tooltip and dropdown states in sync.
 * Variant 0 copies the tooltip state into the dropdown state (or sets it when not [visible]);
 * any other variant opens the tooltip when [visible], or closes it when both states are set.
 */
fun tooltipStateEffect(
    visible: Boolean,
    tooltipUiState: MutableState<Boolean>,
    dropdownUiState: MutableState<Boolean>,
    variant: Int,
): suspend CoroutineScope.() -> Unit {
    if (variant == 0) {
        return {
            if (!visible) {
                // When not visible, the dropdown state is forced true whatever the tooltip state
                // is.
                dropdownUiState.value = true
            } else {
                dropdownUiState.value = tooltipUiState.value
            }
        }
    }
    return {
        // Only writes when the tooltip is closed, so rerunning with the same inputs changes
        // nothing.
        if (visible && !tooltipUiState.value) {
            tooltipUiState.value = true
        } else if (tooltipUiState.value && dropdownUiState.value) {
            // This is also reached when visible: an open tooltip with the dropdown set is closed.
            tooltipUiState.value = false
        }
    }
}
