/*
 * Holds every argument of one StyledText call so the call can be repeated with the same values on
 * a later Composer pass; the incoming changedFlags are ignored in favour of the stored changed
 * mask.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

class StyledTextComposableLambda(
    val value: String,
    val modifier: Modifier,
    val color: Long,
    val fontSize: Long,
    val maxLines: Int,
    val lineSpacing: Float,
    val fontWeight: FontWeight,
    val typeface: Typeface,
    val letterSpacing: Float,
    val onTextLayout: (Any?) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {

    // Restarts the composable with the captured arguments
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is set before updateChangedFlags processes the mask, so a stored 6 goes in as 7.
        val updatedFlags = updateChangedFlags(this.changed or 1)
        StyledText(
            value, modifier, color, fontSize, maxLines, lineSpacing, fontWeight, typeface, letterSpacing, onTextLayout,
            composer, updatedFlags
        )
    }
}
