/*
 * Builds the per-page content lambda for a pager of nudge steps. Each page index picks one step
 * from the nudge. That step is drawn full-size and top-centred through ClassicLayout, with
 * components built from the nudge, the step, the page and the callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("FunctionName")
internal fun CarouselNudgePageContent(
    carouselState: Nudge,
    callbacks: CarouselCallbacks,
): @Composable PagerScope.(page: Int) -> Unit {
    return { page ->
        val nudgeStep = carouselState.steps[page]
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            ClassicLayout(
                nudgeStep = nudgeStep,
                components = NudgeLayoutComponents(
                    carouselState,
                    nudgeStep,
                    page,
                    callbacks
                ),
                skim = null,
                shouldImageDisplayFromBackend = true,
            )
        }
    }
}
