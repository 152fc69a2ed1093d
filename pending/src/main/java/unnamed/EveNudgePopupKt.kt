/*
 * Draws a rounded surface holding a nudge's description and its call-to-action entries, and
 * delegates the body to a shared composable dispatcher.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun EveNudgePopup(
    description: String,
    ctas: List<*>,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Zero CTAs, or more than two, throw IllegalArgumentException before anything is drawn; three
    // entries gives the message ending "got 3".
    require(ctas.isNotEmpty() && ctas.size <= 2) { "EveNudgePopup supports 1–2 CTAs, got ${ctas.size}" }

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(Spacing.Space16),
    ) {
        // Description, onDismiss and ctas all go to the body. The Surface itself has no dismiss
        // handler.
        ComposeLambdaDispatcher4(description, onDismiss, ctas, 14).invoke(currentComposer, 0)
    }
}
