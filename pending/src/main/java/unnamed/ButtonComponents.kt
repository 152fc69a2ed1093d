/*
 * Compose helpers for building buttons: a decorative fixed-size icon, a Material3 button whose
 * colors, padding, text style and height come from a ButtonStyle and a ButtonSize, and a mapping
 * from each ButtonSize to an icon size. The button takes its colors from the style unless explicit
 * overrides are given. It chooses between a size-constrained label and a plain label depending on
 * whether any width bound was passed.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws the drawable as a purely decorative icon with no content description, scaled to iconSize;
 * a null tint falls back to the ambient LocalContentColor, so inside a button the icon takes the
 * same color the button gives its content.
 */
@Composable
fun IconWidget(@DrawableRes resId: Int, iconSize: Dp, tint: Color?) {

    Icon(
        modifier = Modifier.size(iconSize),
        painter = painterResource(id = resId),
        contentDescription = null,
        tint = tint ?: LocalContentColor.current,
    )
}

/**
 * Wraps Material3 Button with no elevation, 8dp rounded corners and the same buttonSize.padding on
 * all four sides. Container and disabled colors come from buttonStyle.getContainerColors, with
 * backgroundColor and disabledColor as overrides. textColor, when non-null, wins over
 * buttonStyle.textColor. buttonHeight overrides buttonSize.height only in the width-bounded
 * layout; the plain label ignores it.
 */
@Composable
fun button(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    buttonHeight: Dp? = null,
    enabled: Boolean = true,
    buttonSize: ButtonSize = ButtonSize.LARGE,
    backgroundColor: Color? = null,
    disabledColor: Color? = null,
    buttonStyle: ButtonStyle = ButtonStyle.PRIMARY,
    minWidth: Int? = null,
    maxWidth: Int? = null,
    textAlign: TextAlign = TextAlign.Center,
    fullWidth: Boolean = false,
    tintColor: Color? = null,
    borderStroke: BorderStroke? = null,
    onClick: () -> Unit
) {

    // Selects which label layout is used: minWidth = 120 with maxWidth = null gives the bounded
    // label with a 120.dp minimum width and no maximum, while both null gives the plain label that
    // sizes to its text.
    val hasSize = minWidth != null  || maxWidth != null
    val interactionSource = remember { MutableInteractionSource() }

    val isPressed by interactionSource.collectIsPressedAsState()

    // Drop the enforced minimum touch target so the button keeps its own size
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // The content lambda runs in the Button's RowScope, which is what makes Modifier.weight
        // available to the label when fullWidth is set.
        Button(
            modifier = modifier,
            colors = buttonStyle.getContainerColors(
                isPressed = isPressed,
                backgroundColor = backgroundColor,
                disabledColor = disabledColor
            ),
            onClick = onClick,
            enabled = enabled,
            contentPadding = PaddingValues(buttonSize.padding),
            elevation = null,
            shape = RoundedCornerShape(8.dp),
            border = borderStroke,
            content = {
                if (hasSize)
                    Text(
                        modifier = Modifier
                            .defaultMinSize(minWidth = minWidth!!.dp, minHeight = buttonHeight ?: buttonSize.height)
                            .widthIn(max = maxWidth?.dp ?: Dp.Unspecified)
                            .height(buttonHeight ?: buttonSize.height)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .then(
                                if (fullWidth) Modifier.weight(1f)
                                else Modifier
                            )
                            .then(
                                if (fullWidth) {
                                    Modifier.wrapContentHeight(Alignment.CenterVertically)
                                } else Modifier.wrapContentHeight(Alignment.CenterVertically)
                            ),
                        text = text,
                        textAlign = textAlign,
                        style = buttonSize.style,
                        maxLines = if (buttonSize == ButtonSize.EXTRA_SMALL) 2 else 1,
                        color = textColor ?: buttonStyle.textColor(isPressed),
                        overflow = TextOverflow.Ellipsis
                    )
                else
                    Text(
                        modifier = Modifier,
                        text = text,
                        textAlign = textAlign,
                        style = buttonSize.style,
                        color = textColor ?: buttonStyle.textColor(isPressed)
                    )

            }
        )
    }
}

/**
 * Icon sizes grow by 2dp per step, from 14dp for EXTRA_SMALL to 20dp for LARGE; the when has no
 * else branch, so adding a ButtonSize value stops this from compiling until it gets a size here.
 */
fun iconSizeOf(buttonSize: ButtonSize): Dp = when (buttonSize) {
    ButtonSize.EXTRA_SMALL -> 14.dp
    ButtonSize.SMALL -> 16.dp
    ButtonSize.MEDIUM -> 18.dp
    ButtonSize.LARGE -> 20.dp
}
