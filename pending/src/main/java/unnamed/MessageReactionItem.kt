/*
 * Draws a reaction option's painter as an image with no content description and applies the
 * caller's modifier unchanged.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun MessageReactionItem(option: ReactionOptionItem, modifier: Modifier) {
    Image(
        painter = option.painter,
        contentDescription = null,
        modifier = modifier
    )
}
