package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content slot of BaseMangeAccountWidget, shared by the info widget (variant 0) and the cancel widget
 * (any other variant); both show the completion status button.
 */
internal class WidgetLambda(
    private val state: DownloadDataUIState,
    private val onClick: () -> Unit,
    private val variant: Int
) {
    /**
     * Variant 0 and every other variant render the same completion status button from
     * state.showCompletionStatus.
     */
    val content: @Composable ColumnScope.(Modifier) -> Unit = { modifier ->
        when (variant) {
            0 -> ActionButton.CompletionStatusWidget(modifier, onClick, state.showCompletionStatus)
            else -> ActionButton.CompletionStatusWidget(modifier, onClick, state.showCompletionStatus)
        }
    }
}
