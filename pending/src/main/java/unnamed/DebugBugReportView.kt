/*
 * Renders a debug bug-report form of three text cards and sends the trimmed text through the debug
 * context once all three are filled. A trimmed snapshot of the field text decides both the
 * unsaved-content flag and whether Submit is enabled. That flag is mirrored into the state from
 * LocalBugReportState. Back presses from the system or the header go through a discard prompt
 * while any field has content. After Submit, the next resume of the lifecycle owner opens a
 * confirmation whose OK clears the form.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The [BugReportState] the bug report form publishes whether it holds unsaved content to.
 * `null` when none is provided.
 */
internal val LocalBugReportState = compositionLocalOf<BugReportState?> { null }

/** A bordered input card: a rounded card with a bold label, a subtitle and a
 *  full-width text field. Used for the Steps/Expected/Actual sections. */
@Composable
fun BugReportTextCard(
    title: String,
    subtitle: String,
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    minHeight: Dp,
) {
    // Colors, corner radius and padding all come from ActionButtonTokens, so the cards look alike
    // and only texts, value and minimum height differ per call.
    val borderColor = ActionButtonTokens.cardBorder
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ActionButtonTokens.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = ActionButtonTokens.cardBackground),
        border = BorderStroke(1.dp, borderColor),
    ) {
        Column(modifier = Modifier.padding(ActionButtonTokens.contentPadding)) {
            Text(title, fontSize = FONT_SECTION_HEADER, fontWeight = FontWeight.ExtraBold)
            Text(
                subtitle,
                fontSize = FONT_INFO,
                modifier = Modifier.padding(top = 2.dp, bottom = 10.dp),
            )
            // The field is controlled: it shows only value, so onValueChange must write the new
            // text back or typing has no effect. heightIn sets only a floor, so longer text grows
            // the field past minHeight.
            TextField(
                value = value,
                onValueChange = onValueChange,
                placeholder = { Text(hint, fontSize = FONT_INFO) },
                colors = TextFieldDefaults.colors(),
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = minHeight),
            )
        }
    }
}

/**
 * Bug report form: a "Report a Bug" header over three text cards
 * (steps to reproduce, expected results, actual results).
 *
 * @param onBack called to leave the form.
 */
@Composable
fun DebugBugReportView(
    debugContext: DebugSupportContext,
    onBack: () -> Unit,
    extraMetadata: (() -> MutableMap<String, String>)?,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // May be null when no BugReportState is provided; every write below uses a safe call, so the
    // form then publishes nothing.
    val bugReportState = LocalBugReportState.current

    // Raw text as typed; plain remember keeps it across recompositions but not across a
    // configuration change or leaving the composition.
    var steps by remember { mutableStateOf("") }
    var expected by remember { mutableStateOf("") }
    var actual by remember { mutableStateOf("") }
    // Whether the discard prompt is showing.
    var showDiscardPrompt by remember { mutableStateOf(false) }
    // The back action held while the discard prompt is up.
    var pendingBack by remember { mutableStateOf<(() -> Unit)?>(null) }
    var showSubmitConfirm by remember { mutableStateOf(false) }
    var submitted by remember { mutableStateOf(false) }

    // Keyed on the three raw strings, so trimming reruns only when a field changes;
    // whitespace-only input such as "  " trims to empty and counts as blank everywhere below.
    val snapshot = remember(steps, expected, actual) {
        Triple(steps.trim(), expected.trim(), actual.trim())
    }
    // True when at least one trimmed field is non-empty, e.g. only steps = "crash" gives true.
    val hasUnsavedContent = remember(snapshot) {
        snapshot.first.isNotEmpty() || snapshot.second.isNotEmpty() || snapshot.third.isNotEmpty()
    }

    // SideEffect runs after each committed composition, so the shared flag follows the latest text
    // without being written during composition.
    SideEffect {
        bugReportState?.hasContent = hasUnsavedContent
    }

    // Keyed on Unit, so it is set up once; when the form leaves composition the flag is cleared,
    // otherwise a true from the last edit would stay behind.
    DisposableEffect(Unit) {
        onDispose {
            bugReportState?.hasContent = false
        }
    }

    // Once a submitted report brings the app back to the foreground, show the confirmation.
    DisposableEffect(lifecycleOwner) {
        // Built once per lifecycleOwner, yet it reads submitted through the state delegate and so
        // sees the current value. Clearing submitted first makes one submission open the dialog at
        // most once; any resume after Submit triggers it, whatever its cause.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && submitted) {
                submitted = false
                showSubmitConfirm = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Runs on dispose and also when lifecycleOwner changes and the effect restarts, so an old
        // owner no longer drives this form.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // With content, ask before leaving instead of going back right away.
    BackHandler {
        // The current onBack is stored, not called; the discard dialog calls it only on Discard.
        if (hasUnsavedContent) { pendingBack = onBack; showDiscardPrompt = true }
        else onBack()
    }

    // All three trimmed fields must be filled: steps "a", expected "b", actual " " gives false.
    val canSubmit = snapshot.first.isNotEmpty() && snapshot.second.isNotEmpty() && snapshot.third.isNotEmpty()

    if (showDiscardPrompt) {
        // Every exit hides the dialog and clears pendingBack, so the next back press starts over;
        // only Discard runs the stored action first.
        AlertDialog(
            onDismissRequest = { showDiscardPrompt = false; pendingBack = null },
            title = { Text("Discard report?") },
            text = { Text("You have unsaved changes in this report. Discard and go back?") },
            confirmButton = { TextButton(onClick = { showDiscardPrompt = false; pendingBack?.invoke(); pendingBack = null }) { Text("Discard") } },
            dismissButton = { TextButton(onClick = { showDiscardPrompt = false; pendingBack = null }) { Text("Keep editing") } },
        )
    }

    if (showSubmitConfirm) {
        // OK empties the fields and resets the shared flag at once instead of waiting for the
        // SideEffect, then calls extraMetadata if given; Close only hides the dialog and keeps the
        // text.
        AlertDialog(
            onDismissRequest = { showSubmitConfirm = false },
            title = { Text("Report submitted") },
            text = { Text("Your report has been sent to the team.") },
            confirmButton = {
                TextButton(onClick = {
                    showSubmitConfirm = false
                    steps = ""; expected = ""; actual = ""
                    bugReportState?.hasContent = false
                    extraMetadata?.invoke()
                }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { showSubmitConfirm = false }) { Text("Close") } },
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ActionButtonTokens.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Same back rule as the BackHandler. Submit sets submitted before sending so the following
        // resume shows the confirmation, and it sends the trimmed snapshot rather than the raw
        // text.
        DebugOverlayHeader(title = "Report a Bug", onBack = { if (hasUnsavedContent) { pendingBack = onBack; showDiscardPrompt = true } else onBack() }) {
            TextButton(
                onClick = {
                    submitted = true
                    debugContext.sendBugReport(context, snapshot.first, snapshot.second, snapshot.third)
                },
                enabled = canSubmit,
            ) { Text("Submit") }
        }
        // Padding comes after verticalScroll, so it applies inside the scrolling content; the
        // extra 24.dp adds to the bottom of contentPadding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(ActionButtonTokens.contentPadding)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each card writes edits back into its own state string, which recomputes the
            // snapshot, the flag and canSubmit.
            BugReportTextCard(
                title = "Steps to Reproduce",
                subtitle = "List the actions you took.",
                value = steps,
                onValueChange = { steps = it },
                hint = "1. Open the app\n2. Tap on...\n3. Notice the issue",
                minHeight = 132.dp,
            )
            Spacer(Modifier.height(16.dp))

            BugReportTextCard(
                title = "Expected Results",
                subtitle = "What should have happened?",
                value = expected,
                onValueChange = { expected = it },
                hint = "What should have happened?",
                minHeight = 112.dp,
            )
            Spacer(Modifier.height(16.dp))

            BugReportTextCard(
                title = "Actual Results",
                subtitle = "What happened instead?",
                value = actual,
                onValueChange = { actual = it },
                hint = "What happened instead? Include any errors you saw.",
                minHeight = 112.dp,
            )
        }
    }
}
