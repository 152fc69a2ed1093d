/*
 * Passes text and PillLabelTextStyle to RenderHTMLText inside AnimatedVisibility, which fades the
 * label in or out as visible changes.
 */
package unnamed

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SalesPillLabel(text:String, visible:Boolean, modifier: Modifier){
    androidx.compose.animation.AnimatedVisibility(
        visible =visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        RenderHTMLText(text, PillLabelTextStyle)
    }
}
