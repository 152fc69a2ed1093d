/*
 * Renders a full-width themed button for a button block. Missing text, action and kind fall back
 * to defaults, and the kind picks one of the theme's button styles, which sets the button's size,
 * shape and shadow.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max

@Composable
fun ButtonBlockView(
    block: ButtonBlock,
    enabled: Boolean,
    onAction: NudgeActionHandler,
) {
    val meta = block.meta
    val label =
        meta.text?.trim() ?: "Continue"
    val action: Action3 = meta.action ?: CompleteAction()
    val kind: ButtonKind = meta.kind ?: ButtonKind.TERTIARY
    val nudgeTheme: NudgeTheme = LocalNudgeTheme.current
    val style =
        when (kind) {
            ButtonKind.PRIMARY -> nudgeTheme.primaryButton
            ButtonKind.SECONDARY, ButtonKind.SNOOZE -> nudgeTheme.secondaryButton
            ButtonKind.TERTIARY -> nudgeTheme.tertiaryButton
        }
    val shape = RoundedCornerShape(style.cornerRadius.dp)
    // The button is at least as high as its style asks and fits its padding around 16dp of content
    val minTouchSize = max(style.minHeight.dp, style.padding.dp * 2 + 16.dp)
    val mod = Modifier
        .conditional(style.shadow != ShadowStyle.NONE, ButtonShadowModifier(style, shape, 0))
        .heightIn(min = minTouchSize)
        .fillMaxWidth()

    ProvideButtonTheme(kind, false) {
        ButtonBlockContent(minTouchSize, onAction, action, mod, enabled, label)
    }
}
