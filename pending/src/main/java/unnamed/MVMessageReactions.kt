/*
 * Draws the given options as a ReactionLine inside a MaterialTheme, forwarding the modifier and
 * reaction content; the default content does nothing.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun MVMessageReactions(
    options: ArrayList<Any?>,
    modifier: Modifier = Modifier,
    reactionContent: @Composable (Any?, Any?) -> Unit = { _, _ -> },
) {
    MaterialTheme {
        ReactionLine(
            modifier = modifier,
            reactions = options,
            content = reactionContent,
        )
    }
}
