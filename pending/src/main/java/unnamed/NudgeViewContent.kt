/*
 * Picks the composable for a nudge step from the class of its formFactor; a null step or an
 * unlisted form factor draws nothing. The banner and tooltip views are not given
 * submittedOptionUuid, and the tooltip view gets no callbacks.
 */
package unnamed

import androidx.compose.runtime.Composable

/** Render a single nudge by its content shape. */
@Composable
internal fun NudgeViewContent(
    nudge: Nudge,
    step: NudgeStep?,
    submittedOptionUuid: Int,
    config: CarouselCallbacks,
) {
    if (step != null) {
        when (step.formFactor) {
            is ModalFormFactor -> ModalView(nudge, step, submittedOptionUuid, config)
            is PopoverFormFactor -> PopoverView(nudge, step, submittedOptionUuid, config)
            is AlignedStepContent -> BannerView(nudge, step, config)
            is AlignSpec -> PinView(nudge, step, submittedOptionUuid, config)
            is TooltipFormFactor -> TooltipView(nudge, step)
            else -> {} // other form factors render nothing
        }
    }
}
