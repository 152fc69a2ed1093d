/*
 * Draws a switch from a custom track and a white circle holding a play or pause icon. It lays a
 * Material Switch over them at full size and alpha 0, so that switch receives taps while staying
 * invisible. No state is kept here: checked comes from the caller and toggles are only reported
 * through onCheckedChange. The circle and colours therefore change only when the caller passes a
 * new value.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun AutoplaySwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no size from the caller's modifier, this box takes the largest child: 36dp wide from
    // the track and 22dp tall from the circle. The circle then sits flush at the left or right
    // edge, rising 3dp above and below the 16dp track.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The visual track
        Box(
            modifier = Modifier
                .size(width = 36.dp, height = 16.dp)
                .clip(RoundedCornerShape(50))
                .background(
                    color = if (checked) {
                        // Track colour is the only tint that flips with the checked value; the
                        // circle stays white either way.
                        ColorPalette.COLOR_14
                    } else {
                        ColorPalette.COLOR_12
                    }
                )
        )
        // The circle sliding to the end of the track when checked
        Box(
            modifier = Modifier
                .size(22.dp)
                .align(if (checked) Alignment.CenterEnd else Alignment.CenterStart)
                .clip(CircleShape)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            // Shows the play drawable and the hover tint when checked, the pause drawable and the
            // outline tint when not, with a matching content description.
            Icon(
                painter = painterResource(
                    id = if (checked) R.drawable.media_play else R.drawable.media_pause
                ),
                contentDescription = if (checked) "Autoplay ON" else "Autoplay OFF",
                modifier = Modifier.size(16.dp),
                tint = if (checked) MvColorTokens.hoverColor else MvColorTokens.outlineColor
            )
        }
        // Invisible actual switch for interaction
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .matchParentSize()
                .alpha(0f),
            thumbContent = {
                SwitchThumbContent()
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.Transparent,
                checkedTrackColor = Color.Transparent,
                uncheckedThumbColor = Color.Transparent,
                uncheckedTrackColor = Color.Transparent,
                uncheckedBorderColor = Color.Transparent,
                checkedBorderColor = Color.Transparent
            )
        )
    }
}
