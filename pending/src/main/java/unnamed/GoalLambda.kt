/*
 * Renders one of three Compose contents from one class. Each public constructor fixes the tag and
 * the types of state and data. invoke casts state, data and sometimes scope back to those types,
 * so the constructor used decides which branch runs.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.lerp
import com.obdavex.mva.core.R
import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress

/**
 * Content of three composable lambdas, chosen by [tag]:
 * 0 = goal list item, 1 = upsell unlock button, 2 = targets snack bar.
 */
class GoalLambda private constructor(
    val tag: Int,
    val width: Float,
    val onClick: () -> Unit,
    val state: Any?,
    val data: Any?,
) {
    /**
     * Tag 0: state is the item text and data is a second callback. invoke also needs scope to be a
     * LazyItemScope.
     */
    constructor(width: Float, state: String, onClick: () -> Unit, data: () -> Unit) :
        this(0, width, onClick, state, data)
    /**
     * Tag 2: state is handed to the swipe handler and data is the progress that the snack bar
     * shows.
     */
    constructor(width: Float, onClick: () -> Unit, state: MutableState<*>, data: CurrentTargetProgress) :
        this(2, width, onClick, state, data)
    /**
     * Tag 1: state drives the blur and data gives the gradient colors. Here width is a fraction
     * for the top-padding interpolation.
     */
    constructor(state: im9, data: List<Color>, width: Float, onClick: () -> Unit) :
        this(1, width, onClick, state, data)

    @Composable
    operator fun invoke(scope: Any?) {
        // Any tag other than 0 or 1 falls into the snack bar branch. Only the constructors ensure
        // the tag matches the stored types.
        when (tag) {
            1 -> {
                val blurState = state as im9
                val msgReactionColors = data as List<Color>
                // The same color list feeds both the style passed to r and the vertical gradient
                // background.
                val list = msgReactionColors.map { color -> lm9(color) }
                val style = jm9(list)
                // Keyed on width, so the block is rebuilt only when width changes.
                val blurBlock = remember(width) { FloatParamFunction(width, 11) }
                val modifier = r(
                    Modifier,
                    blurState,
                    style,
                    blurBlock
                ).background(Brush.verticalGradient(msgReactionColors))
                val interactionSource = remember { MutableInteractionSource() }
                // Consumes clicks so they do not reach the content underneath
                val consumeClick = remember { ActionErrorHandler(26) }
                // A null indication with its own interaction source means taps on the background
                // show no ripple.
                val modifier4 = modifier
                    .clickable(
                        interactionSource,
                        null,
                        onClick = consumeClick as () -> Unit
                    )
                    .padding(
                        top = lerp(Dimens.space28, Dimens.space12, width),
                        bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + Dimens.space20
                    )
                Box(modifier4) {
                    // Only this button calls onClick, because the surrounding Box swallows every
                    // other tap.
                    button(
                        Modifier.align(Alignment.Center),
                        stringResource(R.string.unlock_this_collection),
                        size = ButtonSize.EXTRA_SMALL,
                        variant = ButtonVariant.PRIMARY,
                        icon = R.drawable.ic_unlock,
                        onClick = onClick
                    )
                }
            }
            0 -> {
                val text = state as String
                val function = data as () -> Unit
                val item = scope as LazyItemScope
                // GoalListItem is called on LazyItemScope, so a scope of any other type fails at
                // the cast above.
                item.GoalListItem(width, text, onClick, function)
            }
            else -> {
                // These locals shadow the properties with their cast types for the rest of this
                // branch.
                val state = state as MutableState<*>
                val data = data as CurrentTargetProgress
                // Here width is the fraction of the available width to fill. Padding is start 12,
                // then 16 for top, end and bottom.
                val modifier = Modifier
                    .fillMaxWidth(width)
                    .clip(RoundedCornerShape(Spacing.Space12))
                    .background(getPotent(MaterialTheme.colorScheme))
                    .padding(
                        Dimens.space12,
                        Dimens.space16,
                        Dimens.space16,
                        Dimens.space16
                    )
                // Keyed on onClick, so a new callback creates a new handler. The handler gets both
                // the callback and the shared state.
                val gestureHandler = remember(onClick) {
                    SwipeGestureHandlerLambda(onClick, state, 1)
                }

                Box(modifier = modifier.pointerInput(Unit, gestureHandler)) {
                    TargetsSnackBarItem(data, null)
                }
            }
        }
    }
}
