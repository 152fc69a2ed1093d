/*
 * Shows a reaction option as an image, taking its painter and accessibility label from the option
 * and its layout from the caller's modifier.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun ReactionOptionItem(
    option: CardState2,
    contentDescriptionLabelModifier: Modifier,
) {
    Image(
        painter = option.painter,
        contentDescription = option.contentDescriptionLabel,
        modifier = contentDescriptionLabelModifier,
    )
}
