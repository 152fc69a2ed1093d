package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.compose.view.MVButtonStyle

/**
 * The design-system button under the name the welcome screen calls; a given border replaces the
 * style's own outline.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    size: MVButtonSize = MVButtonSize.LARGE,
    style: MVButtonStyle = MVButtonStyle.PRIMARY,
    border: BorderStroke? = null,
    onClick: () -> Unit,
) {
    MVButton(
        modifier = modifier,
        text = text,
        size = size,
        style = style,
        border = border,
        onClick = onClick,
    )
}

/**
 * The design-system button in a given variant, with an optional text colour and leading icon.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    size: MVButtonSize = MVButtonSize.LARGE,
    color: Color? = null,
    variant: MVButtonStyle,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit,
) {
    MVButton(
        modifier = modifier,
        text = text,
        textColor = color,
        size = size,
        style = variant,
        leading = icon,
        onClick = onClick,
    )
}
