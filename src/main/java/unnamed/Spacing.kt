package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Each field is its dp count, e.g. Space12 is 12.dp; the values are those of SpacingTokens.
 */
object Spacing {
    val Space0: Dp = SpacingTokens.space0
    val Space2: Dp = SpacingTokens.space2
    val Space4: Dp = SpacingTokens.space4
    val Space6: Dp = SpacingTokens.space6
    val Space8: Dp = SpacingTokens.space8
    val Space12: Dp = SpacingTokens.space12
    val Space16: Dp = SpacingTokens.space16
    val Space20: Dp = SpacingTokens.space20
    val Space24: Dp = SpacingTokens.space24
    val Space28: Dp = SpacingTokens.space28
    val Space32: Dp = SpacingTokens.space32
    val Space36: Dp = SpacingTokens.space36
    val Space40: Dp = SpacingTokens.space40
    val Space48: Dp = SpacingTokens.space48
}
