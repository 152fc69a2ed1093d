/*
 * Supplies a fresh ButtonColors2 on every call, with all four of its colors left as
 * Color.Unspecified.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object DefaultColorsFactory : () -> ButtonColors2 {

    override fun invoke(): ButtonColors2 {
        return ButtonColors2(
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified
        )
    }
}
