/*
 * Draws one popover nudge step inside a full-screen box, placed at the anchor its form factor
 * names and kept clear of system bars and the on-screen keyboard. Window insets arrive as pixel
 * Insets in a remembered state that ViewInsetsEffect updates. Keyboard height comes from
 * AppHelpers.rememberImeInsets. Both are turned into dp before they are used as padding. A step
 * whose form factor is not a PopoverFormFactor draws only the empty outer box.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets

@Suppress("LongMethod")
@Composable
internal fun PopoverView(
    nudge: Nudge,
    step: NudgeStep,
    stepIndex: Int,
    onClose: CarouselCallbacks,
) {
    val density = LocalDensity.current
    val view = LocalView.current
    val insets = remember { mutableStateOf(Insets.NONE) }
    // Keyed on view, so the effect is disposed and set up again if the hosting view changes. Until
    // it first updates, insets stay Insets.NONE, which gives zero padding.
    DisposableEffect(view) {
        ViewInsetsEffect(view = view, stateToUpdate = insets)
    }

    // toDp divides pixels by density: a 48 px status bar at density 2.0 gives 24.dp of top
    // padding.
    val topInsets = insets.value.top.run { with(density) { toDp() } }
    val bottomInsets = insets.value.bottom.run { with(density) { toDp() } }
    val startInsets = insets.value.left.run { with(density) { toDp() } }
    val endInsets = insets.value.right.run { with(density) { toDp() } }
    val imeInsets = AppHelpers.rememberImeInsets()
    val imePadding = imeInsets.value.bottom.run { with(density) { toDp() } }

    // 8.dp applies on every side first. The keyboard height is then added as bottom padding inside
    // it, which shrinks the area the popover can align to.
    Box(modifier = Modifier
        .padding(8.dp)
        .fillMaxSize()
        .padding(bottom = imePadding), contentAlignment = Alignment.TopStart) {
        val formFactor = step.formFactor
        // Only popover form factors are laid out here
        if (formFactor is PopoverFormFactor) {
            // Despite its name this holds an Alignment. The when must cover every AnchorPosition
            // because its value is used.
            val modifier = when (formFactor.position) {
                AnchorPosition.TOP_LEFT -> Alignment.TopStart
                AnchorPosition.TOP_RIGHT -> Alignment.TopEnd
                AnchorPosition.TOP_CENTER -> Alignment.TopCenter
                AnchorPosition.BOTTOM_LEFT -> Alignment.BottomStart
                AnchorPosition.BOTTOM_RIGHT -> Alignment.BottomEnd
                AnchorPosition.BOTTOM_CENTER -> Alignment.BottomCenter
                AnchorPosition.LEFT_CENTER -> Alignment.CenterStart
                AnchorPosition.RIGHT_CENTER -> Alignment.CenterEnd
                AnchorPosition.CENTER -> Alignment.Center
            }
            // System insets pad this inner box, so an anchored popover sits inside the bars. Its
            // width is the theme's popoverWidth in dp, and its height follows the content.
            Box(
                modifier = Modifier
                    .padding(
                        start = startInsets,
                        top = topInsets,
                        end = endInsets,
                        bottom = bottomInsets,
                    )
                    .wrapContentHeight()
                    .align(modifier)
                    .width(LocalNudgeTheme.current.popoverWidth.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                NudgeLayoutTemplate(
                    step = step,
                    components = NudgeLayoutComponents(
                        nudge = nudge,
                        step = step,
                        stepIndex = stepIndex,
                        closeAction = onClose,
                    ),
                )
            }
        }
    }
}
