/*
 * Captures the arguments of one MarkdownTextPlaceholder call together with its changed and
 * defaults masks, so the call can be replayed on a later Composer pass; the incoming changedFlags
 * are ignored.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

class TextComposableLambda3(
    val text: String,
    val secondaryText: String,
    val modifier: Modifier,
    val shape: Shape,
    val textStyle: TextStyle,
    val placeholderText: String,
    val color: Long,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val classId: Int
) : (Composer, Int) -> Unit {

    // Restarts the composable with the captured arguments
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored changed mask gets bit 0 set before updateChangedFlags, e.g. 4 goes in as 5,
        // while defaults is forwarded as stored.
        val updatedFlags = updateChangedFlags(this.changed or 1)
        MarkdownTextPlaceholder(
            this.text, this.secondaryText, this.modifier, this.shape, this.textStyle, this.placeholderText,
            this.color, this.onClick, composer, updatedFlags, this.defaults
        )
    }
}
