/*
 * Draws a circular debug button whose outer ring pulses for non-success states. The border colour
 * is picked from the icon kind. An infinite transition animates the ring width between 2 and 4 dp
 * over one second each way. An outer box sized for the button, its padding and the widest ring
 * holds the ring and a filled inner circle with the debug icon. For non-success icons the whole
 * clipped outer circle takes clicks. For success only the inner circle does, and no ring is drawn.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun FloatingDebugButton(
    color: Color,
    icon: RowIcon,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val borderColor = when (icon) {
        RowIcon.SUCCESS -> ActionButtonTokens.successColor
        RowIcon.WARNING -> ActionButtonTokens.warningColor
        // INFO reuses the warning colour rather than having its own.
        RowIcon.INFO -> ActionButtonTokens.warningColor
        RowIcon.ERROR -> ActionButtonTokens.errorColor
    }

    val isSuccess = icon == RowIcon.SUCCESS

    val pulseTransition = rememberInfiniteTransition(label = "border-pulse")
    val borderWidthAnim by pulseTransition.animateFloat(
        initialValue = 2f,
        targetValue = 4f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "border-width"
    )

    // The extra 8 dp covers the ring at its widest, 4 dp on each side, so the outer box is never
    // smaller than the animated ring.
    val dp = 8.dp
    Box(
        modifier = modifier
            .size(ActionButtonTokens.buttonSize + ActionButtonTokens.borderPadding * 2 + dp)
            .then(if (!isSuccess) Modifier.clip(CircleShape).clickable { onClick() } else Modifier),
        contentAlignment = Alignment.Center
    ) {
        if (!isSuccess) {
            // The ring's diameter grows by twice the animated width so the border, drawn inside
            // its bounds, stays outside the padding. For example, a width of 3 dp adds 6 dp.
            Box(
                modifier = Modifier
                    .size(ActionButtonTokens.buttonSize + ActionButtonTokens.borderPadding * 2 + (borderWidthAnim * 2).dp)
                    .clip(CircleShape)
                    .border(width = borderWidthAnim.dp, color = borderColor, shape = CircleShape)
            )
        }
        Box(
            modifier = Modifier
                .size(ActionButtonTokens.buttonSize)
                .clip(CircleShape)
                .background(color)
                .then(if (isSuccess) Modifier.clickable { onClick() } else Modifier),
            contentAlignment = Alignment.Center
        ) {
            // An unspecified tint keeps the drawable's own colours, and the icon takes 40% of the
            // button size.
            Icon(
                painter = painterResource(id = R.drawable.ic_debug_button),
                contentDescription = "Debug",
                modifier = Modifier.size(ActionButtonTokens.buttonSize * 0.4f),
                tint = Color.Unspecified
            )
        }
    }
}
