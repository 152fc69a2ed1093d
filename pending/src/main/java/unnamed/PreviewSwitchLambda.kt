/*
 * A Compose function object that re-invokes one of eleven preview composables, chosen by variant.
 * It forwards the composer and adjusted changed flags each time it is called.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition callback that reruns the preview selected by [variant].
class PreviewSwitchLambda(
    val changed: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Variants 0 to 9 map to fixed previews. Any other value, including negatives, falls to
        // the moderated message dialog title preview.
        when (variant) {
            // Setting bit 1 with "changed or 1" before updateChangedFlags is the same step every
            // branch repeats.
            0 -> PreviewDefaultCommandSuggestionItemLeadingContent(composer, updateChangedFlags(changed or 1))
            1 -> PreviewAnalyticsSdkCallsDebugModeCallout(composer, updateChangedFlags(changed or 1))
            2 -> PreviewAnalyticsSdkCallsLogsSection(composer, updateChangedFlags(changed or 1))
            3 -> PreviewDebugLogsTabContent(composer, updateChangedFlags(changed or 1))
            4 -> PreviewGeneralLogsSection(composer, updateChangedFlags(changed or 1))
            5 -> PreviewViewHierarchyLogsSection(composer, updateChangedFlags(changed or 1))
            6 -> PreviewDebugHorizontalDivider(composer, updateChangedFlags(changed or 1))
            7 -> PreviewItemOverlayContent(composer, updateChangedFlags(changed or 1))
            8 -> PreviewPreviewItemOverlayContent(composer, updateChangedFlags(changed or 1))
            9 -> PreviewDefaultModeratedMessageDialogDescription(composer, updateChangedFlags(changed or 1))
            else -> PreviewDefaultModeratedMessageDialogTitle(composer, updateChangedFlags(changed or 1))
        }
    }
}
