/*
 * Renders the setup tab of a debug panel in Jetpack Compose, stacking titled sections of
 * label/value rows separated by spacers. setupSummaryRow is the shared row that the installation,
 * user-properties and configuration rows build on. It can be clickable, show an expand arrow and
 * hold trailing content. The expandable rows keep their own open/closed flag in remembered state
 * and draw a detail list only while that flag is set and there is something to list. User
 * properties come from the optional simulation context, so without one the USER section reads
 * "None".
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.DisabledByDefault
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.JsonElement

/**
 * Sections appear in fixed order. A null simulationContext falls back to an empty map through
 * orEmpty, so the USER section still renders rather than disappearing.
 */
@Composable
internal fun setupTabContent(
    engagement: Engagement,
    simulationContext: SimulationContext?
) {
    DebugSection("SDK VERSIONS") {
        sdkVersionsRow()
    }
    Spacer(modifier = Modifier.height(DebugLabelStyle.spacing))
    DebugSection("INSTALLATION") {
        installationTypeRow(engagement.installationType)
    }
    Spacer(modifier = Modifier.height(DebugLabelStyle.spacing))
    DebugSection("USER") {
        userPropertiesRow(simulationContext?.userProperties.orEmpty())
    }
    Spacer(modifier = Modifier.height(DebugLabelStyle.spacing))
    // Each event-flow row reads its boolean from engagement.eventFlowInfo and shows a check icon
    // when it is true and a disabled icon when it is false.
    DebugSection("EVENT FLOW") {
        eventFlowRow("Amplitude", engagement.eventFlowInfo.isAmplitudeConnected)
        eventFlowRow("AI Gateway", engagement.eventFlowInfo.isWebSocketConnected)
    }
}

/**
 * Left side holds the label, limited to two lines with an ellipsis. Right side holds the value, an
 * optional arrow and an optional trailing slot. The caller owns the expanded flag; this row only
 * draws it and forwards clicks.
 */
@Composable
private fun setupSummaryRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    showArrow: Boolean = false,
    expanded: Boolean = false,
    onClick: (() -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null
) {
    // clickable is enabled only when onClick is non-null, so rows without a handler get no click
    // handling or ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(DebugLabelStyle.spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = DebugLabelStyle.labelColor,
            fontSize = DebugLabelStyle.fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives this inner Row all width left after the label and the 12dp gap, and
        // Arrangement.End pushes its content to the right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = value,
                color = DebugLabelStyle.valueColor,
                fontSize = DebugLabelStyle.fontSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End
            )
            // The arrow points up when expanded and down when collapsed, with a matching content
            // description for accessibility.
            if (showArrow) {
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = if (expanded) "Collapse" else "Expand",
                    modifier = Modifier.size(16.dp),
                    tint = DebugLabelStyle.labelColor
                )
            }
            // The 8dp gap is added only when trailing content is supplied.
            trailing?.let {
                Spacer(modifier = Modifier.width(8.dp))
                it()
            }
        }
    }
}

/**
 * Summarises AmplitudeInitOptions by comparing each field against a freshly constructed default
 * instance and listing only those that differ. The three URLs are listed whenever they are
 * non-null. For example, options with a non-default logLevel and a serverUrl set produce two rows,
 * and the summary reads "2 custom".
 */
@Composable
private fun configurationRow(options: AmplitudeInitOptions) {
    // remember keeps the flag across recompositions, but it resets to collapsed if this row leaves
    // the composition.
    var isExpanded by remember { mutableStateOf(false) }

    val defaults = AmplitudeInitOptions()
    val rows = buildList {
        if (options.serverZone != defaults.serverZone) add("Server Zone" to options.serverZone.name)
        options.serverUrl?.let { add("Server URL" to it) }
        options.cdnUrl?.let { add("CDN URL" to it) }
        options.mediaUrl?.let { add("Media URL" to it) }
        // The flag means tracking is ignored, so true is displayed as "Disabled" and false as
        // "Enabled".
        if (options.ignoreAnalyticsAutomaticScreenTracking != defaults.ignoreAnalyticsAutomaticScreenTracking) {
            add("Auto Screen Tracking" to if (options.ignoreAnalyticsAutomaticScreenTracking) "Disabled" else "Enabled")
        }
        // The enum name is lowercased and its first character titlecased, so a name like "WARN"
        // displays as "Warn".
        if (options.logLevel != defaults.logLevel) add(
            "Log Level" to options.logLevel.name.lowercase().replaceFirstChar { it.titlecase() }
        )
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no rows the value is "Default", no arrow is drawn and onClick is null, so the row
        // cannot be toggled.
        setupSummaryRow(
            label = "Configuration",
            value = if (rows.isEmpty()) "Default" else "${rows.size} custom",
            showArrow = rows.isNotEmpty(),
            expanded = isExpanded,
            onClick = if (rows.isNotEmpty()) {
                { isExpanded = !isExpanded }
            } else {
                null
            }
        )

        // Checking both conditions means a flag left true from an earlier composition draws
        // nothing once rows is empty.
        if (isExpanded && rows.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DebugLabelStyle.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                rows.forEach { (labelText, rowValue) ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = DebugLabelStyle.spacing,
                                vertical = 8.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        DebugLabeledValueRow(
                            label = labelText,
                            value = rowValue
                        )
                    }
                }
            }
        }
    }
}

/**
 * The name takes weight(1f), so the 20dp icon always sits at the right edge. Its tint comes from
 * the connected or disconnected colour in DebugLabelStyle.
 */
@Composable
private fun eventFlowRow(serviceName: String, isConnected: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DebugLabelStyle.spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = serviceName,
            modifier = Modifier.weight(1f),
            color = DebugLabelStyle.labelColor,
            fontSize = DebugLabelStyle.fontSize
        )
        Icon(
            imageVector = if (isConnected) Icons.Default.CheckBox else Icons.Default.DisabledByDefault,
            contentDescription = if (isConnected) "Connected" else "Disconnected",
            modifier = Modifier.size(20.dp),
            tint = if (isConnected) DebugLabelStyle.connected else DebugLabelStyle.disconnected
        )
    }
}

/**
 * Plain summary row with no onClick or arrow, so it is not interactive.
 */
@Composable
private fun installationTypeRow(installationType: InstallationType) {
    setupSummaryRow(
        label = "Type",
        value = installationType.displayName
    )
}

/**
 * Shows the user property map as a collapsible list with a copy-to-clipboard icon. The clipboard
 * manager and context are read from composition locals here because the click lambda below cannot
 * read them itself.
 */
@Composable
private fun userPropertiesRow(userProperties: Map<String, JsonElement>) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    var isExpanded by remember { mutableStateOf(false) }

    // Sorting by key gives the same order on screen and in copied text; keys "plan" and "age"
    // appear as age, then plan.
    val sortedEntries = userProperties.entries.sortedBy { it.key }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Value counts the entries. With none it reads "None" and gets no arrow, click handler or
        // copy icon.
        setupSummaryRow(
            label = "Properties",
            value = if (sortedEntries.isEmpty()) "None" else "${sortedEntries.size} properties",
            showArrow = sortedEntries.isNotEmpty(),
            expanded = isExpanded,
            onClick = if (sortedEntries.isNotEmpty()) { { isExpanded = !isExpanded } } else { null },
            trailing = {
                if (sortedEntries.isNotEmpty()) {
                    // The copy icon sits in the trailing slot with its own clickable, separate
                    // from the handler that toggles the row.
                    Row(
                        modifier = Modifier.padding(start = DebugLabelStyle.spacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Filled.ContentCopy,
                            contentDescription = "Copy properties",
                            modifier = Modifier
                                .size(16.dp)
                                .clickable {
                                    // Each entry becomes one "key: value" line, using
                                    // JsonElement.toString(), so string values keep their JSON
                                    // quotes. For example, plan mapped to the string pro copies as
                                    // plan: "pro".
                                    val formattedText = sortedEntries.joinToString("\n") { (key, value) ->
                                        "$key: ${value.toString().trim()}"
                                    }
                                    // The text is wrapped in an AnnotatedString because that is
                                    // what ClipboardManager.setText accepts.
                                    clipboardManager.setText(
                                        buildAnnotatedString { append(formattedText) }
                                    )
                                    // A short toast confirms the copy, since the clipboard change
                                    // is otherwise invisible.
                                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT)
                                        .show()
                                },
                            tint = DebugLabelStyle.labelColor
                        )
                    }
                }
            }
        )

        // Same double check as in the configuration list, so an empty map never shows an empty
        // panel.
        if (isExpanded && sortedEntries.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DebugLabelStyle.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                sortedEntries.forEach { (key, value) ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = DebugLabelStyle.spacing,
                                vertical = 8.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Values are shown as their JSON text, so nested objects and arrays appear
                        // as compact JSON rather than being broken out field by field.
                        DebugLabeledValueRow(
                            label = key,
                            value = value.toString()
                        )
                    }
                }
            }
        }
    }
}
