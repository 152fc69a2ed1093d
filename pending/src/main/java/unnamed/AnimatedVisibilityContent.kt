/*
 * Supplies the content of an animated-visibility block and draws one of two things depending on
 * kind. Kind 0 casts payload to a rounded-corner shape and draws a profile avatar icon on the
 * surface colour, framed by a 1 dp border in that shape. Any other kind casts payload to a card
 * style and draws a 6 dp tall bar whose filled part animates toward fraction. The payload must
 * match the kind, or the cast throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

public class AnimatedVisibilityContent(
    val payload: Any,
    val fraction: Float,
    val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    // kind 0 draws the avatar placeholder, any other kind the progress bar
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val shape = payload as RoundedCornerShape
                // Background and border come before the padding in the modifier chain, so they
                // span the full size and only the icon is inset. The inset is fraction times 0.23
                // in dp, so a fraction of 100 leaves 23 dp on each side.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_profile_avatar),
                    contentDescription = null,
                    tint = ColorSchemeHelper.getThin(MaterialTheme.colorScheme, composer),
                    modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)
                        .border(
                            width = 1.dp,
                            color = ColorSchemeHelper.getThin(MaterialTheme.colorScheme, composer),
                            shape = shape,
                        )
                        .padding((fraction * 0.23f).dp),
                )
            }

            else -> {
                val style = payload as CardStyle
                // Only COLOURED picks the potent colour; every other style falls back to the box
                // colour.
                val backgroundColor = if (style == CardStyle.COLOURED) {
                    ColorSchemeHelper.getPotent(MaterialTheme.colorScheme, composer)
                } else {
                    ColorSchemeHelper.getBox(MaterialTheme.colorScheme, composer)
                }
                val progressColor = ColorTokens.COLOR_10
                // animateFloatAsState eases the bar toward each new fraction instead of letting it
                // jump, and the drawer receives this animated value.
                val progressFraction = composer.callComposable { animateFloatAsState(fraction) }
                Canvas(
                    modifier = Modifier.fillMaxWidth().height(6.dp),
                    onDraw = remember(progressFraction, backgroundColor, progressColor) {
                        // The draw callback is remembered against its three inputs, so a new
                        // drawer is built only when one of them changes.
                        ProgressBarDrawer(backgroundColor, progressColor, progressFraction, 0)
                    },
                )
            }
        }
    }
}
