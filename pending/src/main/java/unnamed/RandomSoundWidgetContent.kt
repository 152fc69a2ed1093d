/*
 * Draws a rounded widget with a full-size background image, a headline and, when the data state
 * holds a value, a fading block of inner content. The composable lambda skips when the composer
 * allows it, widens the root to full width, applies a spacing-based modifier through conditional,
 * clips to a shape with separate top and bottom corner radii, and hands the state, texts, context,
 * selection flag and click handler on to the inner content lambda.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.R

class RandomSoundWidgetContent(
    private val modifier: Modifier,
    private val visible: Boolean,
    private val topRadius: Dp,
    private val bottomRadius: Dp,
    private val spacing: Float,
    private val paddingHorizontal: Dp,
    private val paddingVertical: Dp,
    private val state: ValueWrapper<*>,
    private val primaryText: String,
    private val secondaryText: String,
    private val context: Context,
    private val isSelected: Boolean,
    private val onClick: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low change bits equal 2 and the composer agrees, the body is skipped and its
        // group is closed.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val fillModifier = modifier.fillMaxWidth()
        // The compact-width check only runs when the widget is not forced visible
        val applyCondition = visible || !isCompactWidth()
        // applyCondition and a block built from spacing both go to conditional, which decides how
        // the full-width modifier is extended.
        val rootModifier = fillModifier.conditional(
            applyCondition,
            block = ComposeLambda11(spacing, 13)
        )
        // Top corners share topRadius and bottom corners share bottomRadius, so the two ends can
        // round differently.
        val widgetModifier = RoundedCornerShape(
            topStart = topRadius,
            topEnd = topRadius,
            bottomEnd = bottomRadius,
            bottomStart = bottomRadius
        ).let(rootModifier::clip)
        Box(modifier = widgetModifier, contentAlignment = Alignment.TopStart) {
            // The background image covers the Box because it matches the parent size and is
            // stretched with FillBounds.
            mvImage(
                modifier = Modifier.matchParentSize(),
                height = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
                painter = painterResource(id = 2131230907)
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingTokens.space28),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(
                    horizontal = paddingHorizontal,
                    vertical = paddingVertical
                )
            ) {
                val widgetTextStyle = MaterialTheme.typography.headline1
                val widgetTextColor = MaterialTheme.colorScheme.whiteOnDark
                Text(
                    text = stringResource(R.string.start_quick_meditation_immersive_sounds),
                    color = widgetTextColor,
                    style = widgetTextStyle
                )
                // The inner content fades in and out as the state gains or loses a value; the
                // texts, context, selection flag and click handler reach it only through this
                // lambda.
                AnimatedVisibility(
                    visible = state.isPresent,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    content = ComposeLambdaDispatcher5(
                        state,
                        primaryText,
                        secondaryText,
                        context,
                        isSelected,
                        onClick
                    )
                )
            }
        }
    }
}
