/*
 * Resolves the colors, corner shape, spacing and padding for one button style and hands them to a
 * subtree through four static composition locals. ProvideButtonTheme reads the per-style settings
 * from LocalNudgeTheme and picks the light or dark default palette for the same style. Any theme
 * color that is specified overrides the default. The merged result is then provided to content.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private val primaryColor = ColorPalette2.BRAND_PURPLE
private val clearColor = ColorPalette2.WHITE_CLEAR

val PrimaryLight = ButtonColors2(
    container = primaryColor,
    border = primaryColor,
    content = ColorPalette2.WHITE,
    shadow = clearColor
)
/**
 * Dark primary reuses the light instance, so primary buttons look the same in both modes unless
 * the nudge theme overrides their colors.
 */
val PrimaryDark = PrimaryLight

val SecondaryLight = ButtonColors2(
    container = clearColor,
    border = ColorPalette2.LIGHT_DIVIDER,
    content = ColorPalette2.MID_GRAY,
    shadow = clearColor
)

val SecondaryDark = ButtonColors2(
    container = clearColor,
    border = ColorPalette2.DARK_SURFACE,
    content = ColorPalette2.SILVER_GRAY,
    shadow = clearColor
)

val TertiaryLight = ButtonColors2(
    container = clearColor,
    border = clearColor,
    content = ColorPalette2.MID_GRAY,
    shadow = clearColor
)
val TertiaryDark = ButtonColors2(
    container = clearColor,
    border = clearColor,
    content = ColorPalette2.SILVER_GRAY,
    shadow = clearColor
)

/**
 * These are static locals, so providing a new value recomposes the whole subtree under the
 * provider, not only its readers. The factory defaults apply wherever no ProvideButtonTheme
 * encloses the reader.
 */
val LocalButtonColors = staticCompositionLocalOf(DefaultButtonColorsFactory.INSTANCE)
val LocalButtonShape = staticCompositionLocalOf(DefaultValueFactories.buttonShape)
val LocalButtonSpacing = staticCompositionLocalOf(DefaultValueFactories.buttonSpacing)
val LocalButtonPadding = staticCompositionLocalOf(DefaultValueFactories.buttonPadding)

@Composable
fun ProvideButtonTheme(
    type: ButtonStyle,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val buttonTheme = LocalNudgeTheme.current

    // SNOOZE shares both the secondary settings and the secondary colors.
    val themeBtn = when (type) {
        ButtonStyle.PRIMARY -> buttonTheme.primaryButton
        ButtonStyle.SECONDARY, ButtonStyle.SNOOZE -> buttonTheme.secondaryButton
        ButtonStyle.TERTIARY -> buttonTheme.tertiaryButton
    }
    // This must keep the same style-to-slot mapping as the block above, so that theme settings and
    // default colors always come from the same style.
    val themeColor = when (type) {
        ButtonStyle.PRIMARY -> if (darkTheme) PrimaryDark else PrimaryLight
        ButtonStyle.SECONDARY, ButtonStyle.SNOOZE -> if (darkTheme) SecondaryDark else SecondaryLight
        ButtonStyle.TERTIARY -> if (darkTheme) TertiaryDark else TertiaryLight
    }

    // Colors set in the nudge theme win over the built-in defaults
    val container =
        if (themeBtn.containerColor != Color.Unspecified) themeBtn.containerColor else themeColor.container
    val border =
        if (themeBtn.borderColor != Color.Unspecified) themeBtn.borderColor else themeColor.border
    val contentColor =
        if (themeBtn.contentColor != Color.Unspecified) themeBtn.contentColor else themeColor.content
    // Shadow has no theme setting and always comes from the default palette, which uses the clear
    // color for every style.
    val shadow =
        themeColor.shadow

    val colors = ButtonColors2(
        container = container,
        border = border,
        content = contentColor,
        shadow = shadow
    )

    // The theme radius is a plain number read as dp, so a cornerRadius of 12 gives
    // RoundedCornerShape(12.dp). Spacing and padding are converted the same way.
    val shape = ButtonShapeHolder(RoundedCornerShape(themeBtn.cornerRadius.dp))

    val spacing = themeBtn.spacing.dp
    val padding = themeBtn.padding.dp
    CompositionLocalProvider(
        LocalButtonColors provides colors,
        LocalButtonShape provides shape,
        LocalButtonSpacing provides spacing,
        LocalButtonPadding provides padding,
        content = content
    )
}
