/*
 * Returns a composable lambda that draws a label with a switch bound to showErrorsOnly, then a
 * divider, then one of two hints or the entries. Flipping the switch writes the caller's
 * MutableState, and because the lambda reads showErrorsOnly.value, that write triggers
 * recomposition. Two lists decide what appears: logs decides whether anything was captured at all,
 * and entries decides which rows are shown.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of the general logs section: an errors-only toggle followed by the displayed entries,
 * or a hint when there is nothing to show.
 */
internal fun generalLogsSectionContent(
    entries: List<DebugLogEntry>,
    showErrorsOnly: MutableState<Boolean>,
    logs: State<List<DebugLogEntry>>,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the label take all the width the switch leaves, which pushes the switch
        // to the end of the row.
        Text(
            text = "Show errors only",
            modifier = Modifier.weight(1f),
            color = ActionButtonTokens.labelColor,
            fontSize = 13.sp,
        )
        // remember keyed on the state object keeps one callback instance across recompositions and
        // makes a new one only when a different state object is passed.
        Switch(
            checked = showErrorsOnly.value,
            onCheckedChange = remember(showErrorsOnly) { { checked: Boolean -> showErrorsOnly.value = checked } },
            modifier = Modifier.semantics { role = Role.Switch },
            colors = SwitchDefaults.colors(
                checkedThumbColor = ActionButtonTokens.switchThumbColor,
                checkedTrackColor = ActionButtonTokens.switchTrackColor,
            ),
        )
    }
    HorizontalDivider(color = ActionButtonTokens.dividerColor)
    if (logs.value.isEmpty()) {
        Text(
            text = "No logs to show. General logs are captured while in preview mode.",
            modifier = Modifier.padding(vertical = 4.dp),
            color = ActionButtonTokens.labelColor,
            fontSize = 12.sp,
        )
    } else {
        // Reached only when logs has items but entries is empty, so this hint differs from the one
        // shown when nothing was captured.
        if (entries.isEmpty()) {
            Text(
                text = "No error or warning logs to show. Entries are captured while in preview mode.",
                modifier = Modifier.padding(vertical = 4.dp),
                color = ActionButtonTokens.labelColor,
                fontSize = 12.sp,
            )
        } else {
            Column(modifier = Modifier.fillMaxWidth()) {
                // A divider goes before every entry except the first, so three entries get two
                // dividers.
                entries.forEachIndexed { index, entry ->
                    if (index > 0) {
                        HorizontalDivider(color = ActionButtonTokens.dividerColor)
                    }
                    // Each row gets its entry along with the current switch value.
                    generalLogRow(entry, showErrorsOnly.value)
                }
            }
        }
    }
}
