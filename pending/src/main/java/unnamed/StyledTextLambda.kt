/*
 * Compose restart lambda: when invoked with a Composer, it calls NetworkLoadingIndicator again
 * with the stored arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.updateChangedFlags

class StyledTextLambda(
    val modifier: Modifier,
    val lineHeight: Float,
    val textStyle: TextStyle,
    val color: Long,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // ORing in 1 sets bit 0 of the stored flags before updateChangedFlags, e.g. 6 becomes 7
        // while 7 stays 7.
        val changedAndDirty = changedFlags or 1
        NetworkLoadingIndicator(
            modifier = modifier,
            lineHeight = lineHeight,
            textStyle = textStyle,
            color = color,
            composer = composer,
            changedFlags = updateChangedFlags(changedAndDirty)
        )
    }
}
