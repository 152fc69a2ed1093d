/*
 * Builds a debug tab that stacks three collapsible log sections: view hierarchy updates, analytics
 * SDK calls and general logs. Each section reads a store's StateFlow through collectAsState, so it
 * recomposes whenever that store emits a new list. The analytics and general sections reverse the
 * stored order before drawing, and the general section can also filter by level.
 * TimestampedTimelineEntries and GeneralLogRow both format times with
 * DebugTimelineEntry.formatTimestamp and hand message bodies to ExpandableLogText, which clips
 * each body to three lines until the user expands it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun DebugLogsTabContent() {
    Column(modifier = Modifier.fillMaxWidth()) {
        ViewHierarchyLogsSection()
        Spacer(modifier = Modifier.height(DebugLabelStyle.SectionSpacing))
        AnalyticsSdkCallsLogsSection()
        Spacer(modifier = Modifier.height(DebugLabelStyle.SectionSpacing))
        GeneralLogsSection()
    }
}

@Composable
fun ViewHierarchyLogsSection() {
    // These entries are drawn in the order the flow holds them, while the other two sections
    // reverse their lists first.
    val screenEntries by ViewHierarchyLogger.screenHistoryFlow.collectAsState()
    CollapsibleRow("View Hierarchy Updates", null) {
        TimestampedTimelineEntries(screenEntries)
    }
}

@Composable
fun AnalyticsSdkCallsLogsSection() {
    val calls by AnalyticsTracker.sdkCalls.collectAsState()
    // Keying remember on calls means the reversal is recomputed only when the flow emits a new
    // list, not on every recomposition; for example, [a, b, c] is shown as c, b, a.
    val reversed = remember(calls) { calls.reversed() }
    CollapsibleRow("Analytics SDK calls", null) {
        // An empty list shows the callout instead of the timeline, and the early return ends the
        // section content so nothing else is drawn.
        if (reversed.isEmpty()) {
            AnalyticsSdkCallsDebugModeCallout()
            return@CollapsibleRow
        }
        TimestampedTimelineEntries(reversed)
    }
}

@Composable
fun AnalyticsSdkCallsDebugModeCallout() {
    // Text takes weight(1f), so it fills the width left after the padded icon and wraps beside it
    // instead of pushing the icon out of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = DebugLabelStyle.CalloutBackground,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            tint = DebugLabelStyle.IconTint,
            modifier = Modifier.padding(end = 10.dp)
        )
        Text(
            text = "No logs to show. Analytics events are captured while in preview mode.",
            color = DebugLabelStyle.TextColor,
            fontSize = 13.sp,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun GeneralLogsSection() {
    val logs by GeneralLogStore.logs.collectAsState()
    // rememberSaveable keeps the switch state across configuration changes; the default of false
    // shows every level.
    var showErrorsOnly by rememberSaveable { mutableStateOf(false) }
    // Entries are reversed first and then filtered. "Errors only" keeps WARN entries as well, so
    // levels [INFO, WARN, ERROR] with the switch on give ERROR, WARN.
    val filtered = remember(logs, showErrorsOnly) {
        logs.reversed().let { entries ->
            if (showErrorsOnly) {
                entries.filter {
                    it.level == LogLevel.ERROR || it.level == LogLevel.WARN
                }
            } else {
                entries
            }
        }
    }
    CollapsibleRow("General Logs", null) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Show Errors Only",
                color = DebugLabelStyle.TextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.weight(1f))
            Switch(
                checked = showErrorsOnly,
                onCheckedChange = { showErrorsOnly = it }
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // If logs is not empty, filtered can only be empty when the switch is on, so that case
        // reads as "no errors or warnings". The switch row stays above the message, so the user
        // can still turn the filter off.
        if (filtered.isEmpty()) {
            Text(
                text = if (logs.isEmpty()) "General logs are empty." else "No errors or warnings.",
                color = DebugLabelStyle.TextColor,
                fontSize = 13.sp,
                modifier = Modifier.fillMaxWidth()
            )
            return@CollapsibleRow
        }
        // Dividers go only before entries after the first, so n entries get n-1 dividers. The
        // badge condition matches the filter, so in filtered mode every row has a badge.
        filtered.forEachIndexed { index, entry ->
            if (index > 0) {
                HorizontalDivider(color = DebugLabelStyle.DividerColor)
            }
            GeneralLogRow(
                entry,
                showBadge = entry.level == LogLevel.ERROR || entry.level == LogLevel.WARN
            )
        }
    }
}

/**
 * Timestamped entries, each with an [ExpandableLogText] body,
 * separated by dividers.
 */
@Composable
internal fun TimestampedTimelineEntries(entries: List<DebugTimelineEntry>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Rows are placed by position with no keys, so the remembered expand state inside each row
        // depends on ExpandableLogText resetting when its text changes.
        entries.forEachIndexed { index, entry ->
            if (index > 0) {
                HorizontalDivider(color = DebugLabelStyle.DividerColor)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
            ) {
                Text(
                    text = DebugTimelineEntry.formatTimestamp(entry.timestamp),
                    color = DebugLabelStyle.TimestampColor,
                    fontSize = 11.sp,
                    fontFamily = FontFamily.Monospace
                )
                Spacer(modifier = Modifier.height(4.dp))
                ExpandableLogText(text = entry.message)
            }
        }
    }
}

/**
 * Renders one entry of the "General Logs" section: its timestamp,
 * an optional level badge and the expandable message.
 */
@Composable
fun GeneralLogRow(entry: DebugLogEntry, showBadge: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp)
    ) {
        Text(
            text = DebugTimelineEntry.formatTimestamp(entry.timestamp),
            color = DebugLabelStyle.TimestampColor,
            fontSize = 11.sp,
            fontFamily = FontFamily.Monospace
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.Top
        ) {
            if (showBadge) {
                GeneralLogLevelBadge(entry.level)
                Spacer(modifier = Modifier.width(8.dp))
            }
            // weight(1f, false) limits the message to the width left after the badge and spacer,
            // so long text wraps instead of overflowing the row.
            ExpandableLogText(
                modifier = Modifier.weight(1f, false),
                text = entry.message
            )
        }
    }
}

/** Small colored "Error" / "Warning" pill labeling the entry's level. */
@Composable
fun GeneralLogLevelBadge(level: LogLevel) {
    // The error background is ErrorColor at 10% alpha, while warnings use a fixed
    // WarningBackground. Any other level gets an empty label and draws nothing; GeneralLogRow only
    // asks for a badge on ERROR or WARN, so it never reaches that branch.
    val (label, color, bg) = when (level) {
        LogLevel.ERROR -> Triple("Error", DebugLabelStyle.ErrorColor, DebugLabelStyle.ErrorColor.copy(alpha = 0.1f))
        LogLevel.WARN -> Triple("Warning", DebugLabelStyle.WarningColor, DebugLabelStyle.WarningBackground)
        else -> Triple("", DebugLabelStyle.TextColor, DebugLabelStyle.DefaultBadgeBackground)
    }
    if (label.isNotEmpty()) {
        Text(
            text = label,
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .background(bg, RoundedCornerShape(50))
                .padding(horizontal = 8.dp, vertical = 2.dp)
        )
    }
}

@Composable
fun ExpandableLogText(modifier: Modifier = Modifier, text: String) {
    // Keying on text resets the row to collapsed whenever it is given a different message. This
    // matters because new entries at the top of a reversed list shift messages into different row
    // positions.
    var expanded by remember(text) { mutableStateOf(false) }
    // Int.MAX_VALUE lifts the limit when expanded; collapsed text shows at most three lines.
    val lines = if (expanded) Int.MAX_VALUE else 3
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = text,
            color = DebugLabelStyle.TextColor,
            fontSize = 12.sp,
            fontFamily = FontFamily.Monospace,
            maxLines = lines,
            modifier = Modifier
                .fillMaxWidth()
        )
        // Only offer the toggle when the text can actually be truncated.
        if (text.lines().size > 3 || text.length > 360) {
            // A body with four newline-separated lines gets the button, while a 200-character
            // single line does not.
            TextButton(
                onClick = { expanded = !expanded },
                modifier = Modifier.padding(top = 0.dp)
            ) {
                Text(
                    text = if (expanded) "Show less" else "Show more",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    color = DebugLabelStyle.IconTint,
                )
            }
        }
    }
}
