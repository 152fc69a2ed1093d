/*
 * Renders a nudge step inside a bordered, rounded, themed box and fills it with one of three inner
 * layouts chosen by the form factor's layout value. The height cap is computed once per
 * composition through remember, from the tracked activity's screen height less its system bar
 * insets. A per-form-factor theme maximum can then narrow that cap. Modal, AlignSpec, popover and
 * tooltip form factors are capped, and any other form factor gets no height limit.
 */
package unnamed

import android.os.Build
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Shared shell that wraps [ClassicLayout], [HorizontalLayout], or [VerticalLayout]
 * with the chrome (height constraint, clip shape, border, background).
 */
@Composable
fun NudgeLayoutTemplate(
    step: NudgeStep,
    components: NudgeLayoutComponents,
    modifier: Modifier = Modifier
) {
    val theme = LocalNudgeTheme.current
    val shape = RoundedCornerShape(theme.cornerRadius.dp)

    val screenHeight = LocalConfiguration.current.screenHeightDp
    // Screen height minus the system bars, or 95% of the screen height when the bars are unknown
    val maxHeight: Float =
        remember {
            // When no activity is tracked, the composition's LocalConfiguration height is used
            // with the 95% factor instead.
            val activity = ActivityTracker.instance.currentActivity()
            if (activity != null) {
                val screenHeightDp = activity.resources.configuration.screenHeightDp.toFloat()
                val content = activity.findViewById<ViewGroup>(android.R.id.content)
                // Root insets are read only on API 30 and above, and only when the content view is
                // found. Older versions, missing insets and any thrown exception all fall back to
                // 95%.
                if (Build.VERSION.SDK_INT >= 30 && content != null) {
                    try {
                        val insets = ViewCompat.getRootWindowInsets(content)
                            ?.getInsets(WindowInsetsCompat.Type.systemBars())
                        if (insets != null) {
                            val density = activity.resources.displayMetrics.density
                            // Insets arrive in pixels, so they are divided by density to get dp.
                            // For example, an 800dp screen at density 2.0 with top 48px and bottom
                            // 96px gives 800 - 24 - 48 = 728dp.
                            screenHeightDp - insets.top / density - insets.bottom / density
                        } else {
                            screenHeightDp * 0.95f
                        }
                    } catch (e: Exception) {
                        screenHeightDp * 0.95f
                    }
                } else {
                    screenHeightDp * 0.95f
                }
            } else {
                screenHeight * 0.95f
            }
        }

    val formFactor = step.formFactor

    val heightConstraintModifier = when (formFactor) {
        is ModalFormFactor -> {
            // A theme maximum can only lower the cap, never raise it. A theme value of 900 with a
            // computed 728 gives 728, and a null theme value leaves 728.
            val maxH = theme.modalMaxHeight?.let { minOf(it.toFloat(), maxHeight) } ?: maxHeight
            Modifier.heightIn(max = maxH.dp)
        }
        is AlignSpec, is PopoverFormFactor -> {
            val maxH = theme.popoverMaxHeight?.let { minOf(it.toFloat(), maxHeight) } ?: maxHeight
            Modifier.heightIn(max = maxH.dp)
        }
        is TooltipFormFactor -> {
            val maxH = theme.tooltipMaxHeight?.let { minOf(it.toFloat(), maxHeight) } ?: maxHeight
            Modifier.heightIn(max = maxH.dp)
        }
        else -> Modifier
    }

    // Non-modal form factors are clipped once before the border as well as after it. The
    // background is applied inside the last clip, so it follows the rounded shape.
    val combinedModifier = Modifier
        .then(heightConstraintModifier)
        .thenIf(formFactor !is ModalFormFactor) { clip(shape) }
        .border(1.dp, theme.borderColor, shape)
        .clip(shape)
        .background(theme.backgroundColor)

    Box(
        modifier = combinedModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier goes to the inner layout, not to the outer Box. Any other layout
        // value leaves the box empty, showing only the chrome.
        when (formFactor.layout) {
            ModalLayout.CLASSIC -> {
                ClassicLayout(
                    step = step,
                    components = components,
                    modifier = modifier
                )
            }

            ModalLayout.HORIZONTAL -> {
                HorizontalLayout(
                    step = step,
                    components = components,
                    modifier = modifier
                )
            }

            ModalLayout.VERTICAL -> {
                VerticalLayout(
                    step = step,
                    components = components,
                    modifier = modifier
                )
            }
            else -> {}
        }
    }
}
