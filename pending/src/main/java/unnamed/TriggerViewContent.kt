/*
 * Shows manual trigger buttons for a nudge, but only at the INFO screen level. Event4 content gets
 * a button wired to onInfoClick, and SimpleVariant content whose config type is NONE gets one
 * wired to onManualClick. A null nudge shows nothing.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.runtime.Composable

@Composable
private fun TriggerViewContent(
    level: ScreenState2,
    state: Nudge?,
    onInfoClick: NudgeTriggerLambda,
    onManualClick: NudgeTriggerLambda
) {
    val content = state?.content
    if (level == ScreenState2.INFO && content is Event4) {
            ActionButton(
                TriggerClick(onInfoClick, state, 0),
                Icons.Default.FlashOn,
                "Manually trigger event",
                null
            )
        }
    if (level == ScreenState2.INFO && content is SimpleVariant) {
        // Variants with any other trigger type get no button.
        if (content.config.type == TriggerType.NONE) {
                ActionButton(
                    TriggerClick(onManualClick, state, 1),
                    Icons.Default.FlashOn,
                    "Manually trigger",
                    null
                )
            }
    }
}
