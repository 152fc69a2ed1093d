/*
 * Shows captured log entries from a State, newest first, through timestampedTimelineEntries, or a
 * fixed hint when the list is empty. Reading entriesState.value inside invoke makes the
 * composition recompose whenever the state changes.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class ViewHierarchyLogsLambda(
        private val entriesState: State<List<Any?>>
    ) : @Composable () -> Unit {
        @Composable
        override operator fun invoke() {
            val entries = entriesState.value
            if (entries.isEmpty()) {
                Text(
                    text = "No logs to show. View hierarchy is captured while in preview mode.",
                    color = ActionButtonTokens.textColor,
                    modifier = Modifier.padding(vertical = 4.dp),
                    fontSize = 12.sp
                )
            } else {
                // Keyed on entries, so the reversed copy is rebuilt only when a list that is not
                // equal to the previous one arrives.
                val reversedEntries = remember(entries) { entries.reversed() }
                timestampedTimelineEntries(reversedEntries)
            }
        }
    }
