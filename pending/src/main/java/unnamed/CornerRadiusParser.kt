/*
 * Turns a shadow string into a CssShadow: the trimmed text is matched against
 * CssShadow.shadowPattern, and groups 1, 3, 5 and 7 become the four corner radii in dp, paired
 * with the given colour. Blank input, "none" in any case, or text that does not match returns
 * EmptyShadow.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object CornerRadiusParser {
    fun parseCornerRadii(
        color: Color,
        shadowString: String,
    ): CssShadow {
        if (shadowString.isBlank() || shadowString.trim().lowercase() == "none") {
            return CssShadow.EmptyShadow
        }

        val match = CssShadow.shadowPattern.find(shadowString.trim())
            ?: return CssShadow.EmptyShadow

        // Any group that is empty or not a number falls back to 0 dp instead of failing.
        val topLeft = match.groupValues[1].toFloatOrNull()?.dp ?: 0f.dp
        val topRight = match.groupValues[3].toFloatOrNull()?.dp ?: 0f.dp
        val bottomRight = match.groupValues[5].toFloatOrNull()?.dp ?: 0f.dp
        val bottomLeft = match.groupValues[7].toFloatOrNull()?.dp ?: 0f.dp

        return CssShadow(topLeft, topRight, bottomRight, bottomLeft, color)
    }
}
