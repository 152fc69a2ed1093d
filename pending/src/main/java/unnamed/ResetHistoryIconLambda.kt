/*
 * Holds a reset callback and, when invoked during composition, draws an undo-icon action button
 * labelled "Reset User History" that runs the callback on click.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.runtime.Composable

internal class ResetHistoryIconLambda(
    private val onReset: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ActionButton(
            onClick = onReset,
            icon = Icons.AutoMirrored.Filled.Undo,
            contentDescription = "Reset User History",
            null
        )
    }
}
