/*
 * Renders a debug panel for one item: an optional status banner with a close button, then a row
 * describing display limits and, when present, a cooldown row. The banner appears only in the
 * WARNING state, where a failed snooze check takes precedence over a failed cooldown check, and
 * otherwise the item's own message is shown. The limit row reads two stop-showing flags from the
 * nudge config, and a missing config counts as no limits.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LimitViewContent(
    state: ScreenState2,
    item: ReadableCooldown,
    dismissal: SimulationContext?,
    limits: NudgeContent?,
    onDismiss: () -> Unit,
) {
    val limit = item.limit
    Column(modifier = Modifier.fillMaxWidth()) {
        val statusMessage =
            when (state) {
                ScreenState2.WARNING -> {
                    when {
                        // Only an explicit false counts; a null dismissal or a null flag falls
                        // through to the next branch.
                        dismissal?.passesSnoozedConditions == false -> "User has snoozed this"
                        dismissal?.passesCooldown == false -> "User has already interacted with this"
                        else -> item.message
                    }
                }

                ScreenState2.SUCCESS,
                ScreenState2.ERROR,
                ScreenState2.INFO,
                -> null
            }
        // SUCCESS, ERROR and INFO yield null here, so in those states neither the banner nor its
        // spacer is drawn.
        statusMessage?.let {
            StatusMessage(
                state = state,
                message = statusMessage,
            ) {
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
            AdapterWriter.spacerHeight(8, modifier = Modifier)
        }
        // Each value is null when limits or its config is null, and every check below treats null
        // like false.
        val showWhenCompleted = limits?.config?.stopShowingIfCompleted
        val showWhenDismissed = limits?.config?.stopShowingIfDismissed
        DebugLabeledValueRow(
            label =
                when {
                    // Example: completed true and dismissed null give the label "Limit" with the
                    // value "Stop showing when completed"; only both true gives "Limits".
                    showWhenCompleted == true && showWhenDismissed == true -> "Limits"
                    else -> "Limit"
                },
            value =
                when {
                    showWhenCompleted == true && showWhenDismissed == true -> "Stop showing when completed or dismissed"
                    showWhenCompleted == true -> "Stop showing when completed"
                    showWhenDismissed == true -> "Stop showing when dismissed"
                    else -> "No limits"
                },
        )
        // The cooldown row is hidden only for the exact text "No limit"; any other value is shown
        // as is.
        if (limit != "No limit") {
            AdapterWriter.spacerHeight(12, modifier = Modifier)
            DebugLabeledValueRow(
                label = "Cooldown",
                value = limit,
            )
        }
    }
}
