/*
 * Builds a debug drawer in Compose that reflects the engagement's shared state and lets a tester
 * inspect, filter and restart the simulated nudge. Shared state is collected as Compose state, and
 * local remembered state tracks the selected tab, the open overlay, the loaded nudge list, the
 * nudge filter and whether the filter sheet is showing. Derived strings and a support context are
 * rebuilt on each recomposition from the filter, the simulation and the profile. The Box stacks,
 * in draw order, the tab header and content, the fixed Dismiss and Restart buttons, the filter
 * sheet and then any overflow overlay, so later layers cover earlier ones.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.JsonPrimitive

// ============================================================================
// Debug Menu (Drawer)
// ============================================================================

@Composable
fun DebugMenuView(
    engagement: SkaldEngagement,
    onClose: (Boolean) -> Unit,
    onResetCooldown: (() -> Unit)?,
    debugModeEnabled: Boolean,
    onAction: ((Boolean) -> Unit)?
) {
    // collectAsState recomposes this view on every new shared state; a null state falls through to
    // the placeholder values below.
    val sharedState by engagement.sharedState.collectAsState()
    val simulation = sharedState?.simulatedNudge

    var selectedTab by remember { mutableStateOf(DebugTab.DETAILS) }
    var activeOverlay by remember { mutableStateOf(DebugOverlay.None) }
    // Starts empty until the effect below fills it, so on first composition the filter lookup
    // finds nothing and the simulation's values are used instead.
    var allNudges by remember { mutableStateOf(listOf<NudgeState>()) }
    var selectedNudgeIdFilter by remember { mutableStateOf<Int?>(null) }
    var showFilterSheet by remember { mutableStateOf(false) }

    // Load nudges
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the drawer enters composition; the list is not
        // reloaded while the drawer stays open.
        allNudges = engagement.getAllNudges()
    }

    // Reset filter when campaign changes
    LaunchedEffect(simulation?.id) {
        // Keyed on the simulated nudge id, this also runs on first composition, and any later
        // change of simulation replaces a filter the user picked by hand.
        selectedNudgeIdFilter = simulation?.id
    }

    // Calculate debug values
    val selectedNudgeForFilter = allNudges.find { it.id == selectedNudgeIdFilter }
    // The filter wins over the simulation: with filter 7 matching a nudge titled "Promo" the title
    // is "Promo"; with no match, or no list loaded yet, the simulation title is used, and "Title"
    // when neither exists.
    val currentNudgeTitle = selectedNudgeForFilter?.title ?: simulation?.title ?: "Title"
    // Unlike the title, this shows the filter id even when no loaded nudge matches it.
    val currentVariantIdText = selectedNudgeIdFilter?.toString() ?: simulation?.id?.toString() ?: "-"

    // The zero-based step index becomes one-based: index 1 with 3 pushes gives "2 of 3"; a missing
    // index counts as 0.
    val currentStepNumberText = if (simulation != null) {
        val currentStepIndex = sharedState?.currentStepIndex ?: 0
        "${currentStepIndex + 1} of ${simulation.pushes.size}"
    } else {
        "-"
    }

    // Gathers the values the bug report overlay shows; it is recomputed on each recomposition, so
    // it always matches the current filter and step.
    val debugSupportContext = DebugSupportContext(
        title = currentNudgeTitle,
        variantId = currentVariantIdText,
        versionId = engagement.versionId,
        pushStep = currentStepNumberText,
        userId = sharedState?.profile?.userId ?: "No user",
        screen = sharedState?.currentScreen ?: "No screen detected",
        userProperties = sharedState?.profile?.let { profile ->
            buildMap {
                // Blank or null profile fields are skipped so the map holds only filled values.
                profile.userId?.let { if (it.isNotBlank()) put("user_id", it) }
                profile.deviceId?.let { if (it.isNotBlank()) put("device_id", it) }
                profile.platform?.let { if (it.isNotBlank()) put("platform", it) }
                profile.version?.let { if (it.isNotBlank()) put("version", it) }
                profile.os?.let { if (it.isNotBlank()) put("os", it) }
                profile.deviceModel?.let { if (it.isNotBlank()) put("device_model", it) }
                profile.country?.let { if (it.isNotBlank()) put("country", it) }
                profile.city?.let { if (it.isNotBlank()) put("city", it) }
                profile.region?.let { if (it.isNotBlank()) put("region", it) }
                profile.language?.let { if (it.isNotBlank()) put("language", it) }
                profile.carrier?.let { if (it.isNotBlank()) put("carrier", it) }
                profile.library?.let { if (it.isNotBlank()) put("library", it) }
                profile.userAgent?.let { if (it.isNotBlank()) put("user_agent", it) }
                // The session id has no blank check and is kept whenever it is non-null, as its
                // string form.
                profile.sessionId?.let { put("session_id", it.toString()) }
                // Custom properties go in last, so a key such as "user_id" here replaces the
                // profile value put above. Primitives give their raw content without JSON quotes,
                // while objects and arrays are kept as JSON text.
                profile.properties.forEach { (k, v) ->
                    put(k, if (v is JsonPrimitive) v.content else v.toString())
                }
            }
        } ?: emptyMap()
    )

    // Body with background
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f)
            .background(ActionButtonTokens.backgroundColor)
    ) {
        // The bottom buttons are drawn over this column inside the same Box, which is why the
        // content below reserves 80.dp of bottom padding.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header - underline tabs
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ActionButtonTokens.horizontalPadding)
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // One clickable header per tab, in the enum's declaration order; clicking only
                    // changes selectedTab, and the content switch below follows.
                    DebugTab.entries.forEach { tab ->
                        Column(
                            modifier = Modifier
                                .clickable { selectedTab = tab }
                                .padding(vertical = 8.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Selection is shown by both weight and color.
                            Text(
                                text = tab.title,
                                fontSize = ActionButtonTokens.tabTextSize,
                                fontWeight = if (selectedTab == tab) FontWeight.SemiBold else FontWeight.Normal,
                                color = if (selectedTab == tab) ActionButtonTokens.accentColor else ActionButtonTokens.secondaryTextColor
                            )

                            Spacer(modifier = Modifier.height(8.dp))

                            // Unselected tabs keep a transparent underline of the same size, so
                            // switching tabs does not shift the header layout.
                            Box(
                                modifier = Modifier
                                    .width(48.dp)
                                    .height(2.dp)
                                    .background(
                                        if (selectedTab == tab) ActionButtonTokens.accentColor else Color.Transparent
                                    )
                            )
                        }
                    }
                }

                // Taking the remaining width pushes the overflow button to the far end of the
                // header.
                Spacer(modifier = Modifier.weight(1f))

                // Overflow menu button
                IconButton(
                    onClick = { activeOverlay = DebugOverlay.Menu },
                    modifier = Modifier.size(40.dp)
                ) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = "More",
                        tint = ActionButtonTokens.secondaryTextColor
                    )
                }
            }

            // Tab Content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(ActionButtonTokens.horizontalPadding)
                    .padding(bottom = 80.dp), // Space for buttons
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the selected tab's content is composed.
                when (selectedTab) {
                    // The Details tab receives a callback that opens the filter sheet, plus the
                    // drawer's close, cooldown and action callbacks passed through unchanged.
                    DebugTab.DETAILS -> DebugDetailsTabContent(
                        engagement,
                        sharedState,
                        currentNudgeTitle,
                        debugModeEnabled,
                        { showFilterSheet = true },
                        onClose,
                        onResetCooldown,
                        onAction
                    )
                    DebugTab.LOGS -> DebugLogsTabContent()
                    DebugTab.SETUP -> DebugSetupTabContent(engagement, sharedState)
                }
            }
        }

        // Fixed Bottom Buttons
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(
                        horizontal = ActionButtonTokens.horizontalPadding,
                        vertical = 12.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Dismiss and Restart both close through onClose and differ only in its flag,
                // false here.
                Button(
                    onClick = { onClose(false) },
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ActionButtonTokens.accentColor,
                        contentColor = Color.White,
                    )
                ) { Text("Dismiss") }

                // Passes true to onClose, the Restart path.
                OutlinedButton(
                    onClick = { onClose(true) },
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = ActionButtonTokens.outlineColor
                    ),
                    border = BorderStroke(1.dp, ActionButtonTokens.outlineColor)
                ) { Text("Restart") }
            }
        }
        // Placed after the bottom buttons so the sheet draws above them.
        if (showFilterSheet) {
            // Choosing a nudge, or null, sets the filter, clears the prerender cache and resets
            // the cooldown when that callback exists; the last lambda only hides the sheet.
            showSearchableNudgeList(
                selectedNudgeIdFilter,
                allNudges,
                { nudgeId: Int? ->
                    selectedNudgeIdFilter = nudgeId
                    engagement.clearPrerenderCache()
                    onResetCooldown?.invoke()
                },
                { showFilterSheet = false }
            )
        }

        // Overlays opened from the overflow menu button
        when (activeOverlay) {
            // No overlay is drawn in the None state.
            DebugOverlay.None -> {}
            // The menu's first callback closes it, and its second switches straight to the bug
            // report overlay.
            DebugOverlay.Menu -> DebugOverflowMenu(
                { activeOverlay = DebugOverlay.None },
                { activeOverlay = DebugOverlay.BugReport }
            )
            // The bug report gets the support context built above, a close callback and a callback
            // that resets the cooldown if one was given.
            DebugOverlay.BugReport -> DebugBugReportView(
                debugSupportContext,
                { activeOverlay = DebugOverlay.None },
                { onResetCooldown?.invoke() }
            )
        }
    }
}
