/*
 * Draws a modal nudge step over the whole screen. A dimmed backdrop may close the step on tap, and
 * a centered content box hosts the step's layout. Both sit in an outer box that is lifted above
 * the keyboard by the bottom inset.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
internal fun ModalView(
    nudge: Nudge,
    step: BadgeData,
    stepIndex: Int,
    onClose: CarouselCallbacks,
) {
    // True for screens at least 600 dp wide. There the content takes half the screen width instead
    // of the theme's maximum width.
    val widthClass = LocalConfiguration.current.screenWidthDp >= 600
    // Converts the bottom keyboard inset from pixels to dp with the current density, so it can pad
    // the outer box.
    val imeInset = LocalDensity.current.run { rememberImeInsets().value.bottom.toDp() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = imeInset)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .pointerInput(
                    (step.formFactor as? ModalFormFactor)?.canClickOutsideToClose == true
                ) {
                    // The pointerInput key is the close-on-outside flag, so this block restarts
                    // when that flag flips. A step whose form factor is not a ModalFormFactor
                    // never closes from a backdrop tap.
                    detectTapGestures {
                        if ((step.formFactor as? ModalFormFactor)?.canClickOutsideToClose == true) {
                            onClose.click(step)
                        }
                    }
                }
        )

        // Declared after the backdrop, so it is drawn above it. Its width is half the screen on
        // wide screens, otherwise capped by the theme's modalMaxWidth in dp.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.Center)
                .then(
                    if (widthClass)
                        Modifier.fillMaxWidth(0.5f)
                    else {
                        val maxWidth = NudgeTheme.theme.modalMaxWidth
                        Modifier.widthIn(max = maxWidth.dp)
                    }
                )
                .pointerInput(Unit) {
                    // 消费内容区域内的点击事件
                    detectTapGestures {
                    }
                }
        ) {
            // The close callback here passes the nudge and step index along with the step, unlike
            // the backdrop tap, which passes only the step.
            NudgeLayoutTemplate(
                step,
                { onClose.click(nudge, step, stepIndex) },
            )
        }
    }
}
