/*
 * When includeLogs is true, builds a plain-text bug report, writes it to a cache file and offers
 * it through a share chooser. The user's three strings become the message body. The debug
 * snapshot, device properties and three newest-first log sections go into the attached file. The
 * file is exposed through a FileProvider content URI, with read permission granted on both the
 * inner intent and the chooser intent. The sheet state is cleared only after the chooser starts;
 * if that fails, a toast appears and the sheet stays open. When includeLogs is false, invoke does
 * nothing.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider

import java.io.File

import kotlin.text.Charsets

/**
 * Implements a no-argument function type so an instance can be passed wherever a () -> Unit is
 * expected; all inputs are fixed at construction.
 */
class BugReportAction(
    val includeLogs: Boolean,
    val logTriple: Triple<String, String, String>,
    val context: Context,
    val snapshot: DebugSupportContext,
    val sheetState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (includeLogs) {
            // The triple is read positionally: first is steps, second is expected results, third
            // is actual results.
            val (steps, expected, actual) = logTriple
            val bugReportState = LocalBugReportState
            val safeSteps = steps
            val safeExpected = expected
            val safeActual = actual
            val userMessage = """
    Steps to Reproduce:
    $safeSteps

    ----------

    Expected Results:
    $safeExpected

    ----------

    Actual Results:
    $safeActual
    """.trimIndent()

            // Each flow's current value is read once here, so entries emitted after this point are
            // not in the report.
            val screenHistory = ViewHierarchyLogger.screenHistoryFlow.value
            val analyticsEventsString = AnalyticsTracker.sdkCallFlow.value
            val generalLogs = GeneralLogStore.logFlow.value

            val viewHierarchyLogs = if (screenHistory.isEmpty()) {
                "No logs to show."
            } else {
                // asReversed puts the last stored entry first, so a history of [A, B, C] renders
                // as "C\n\nB\n\nA".
                screenHistory
                    .asReversed()
                    .joinToString(separator = "\n\n") { it }
            }

            val analyticsLogs = if (analyticsEventsString.isEmpty()) {
                "No logs to show."
            } else {
                // Each event takes two lines, "[timestamp] type" and then its message, with a
                // blank line between events.
                analyticsEventsString
                    .asReversed()
                    .joinToString(separator = "\n\n") { entry ->
                        "[${entry.timestamp}] ${entry.type}\n${entry.message}"
                    }
            }

            val generalLogsString = if (generalLogs.isEmpty()) {
                "No logs to show."
            } else {
                generalLogs
                    .asReversed()
                    .joinToString(separator = "\n\n") { record ->
                        "[${record.timestamp}] [${record.level}] ${record.category}\n${record.message}"
                    }
            }

            // The three sections always appear in this order, separated by a blank line, even when
            // a section only says there are no logs.
            val logSections = listOf(
                Collector.section("View Hierarchy Updates", viewHierarchyLogs),
                Collector.section("Analytics SDK calls", analyticsLogs),
                Collector.section("General Logs", generalLogsString)
            ).joinToString(separator = "\n\n")

            val logContent: String = buildString {
                append(
                    """
        Guide / Survey:
        * Title: ${snapshot.nudgeTitle}
        * Variant ID: ${snapshot.variantId}
        * Project API Key: ${snapshot.projectApiKey}

        Details:
        * Step: ${snapshot.stepSummary}
        * User: ${snapshot.userId}
        * Screen: ${snapshot.screen}

        Setup:
        * Engagement SDK: v3.7.0
        * User Device Properties:
        """.trimIndent()
                )
                // trimIndent drops the trailing blank line of the template, so this newline is
                // needed to start the property list on its own line.
                append('\n')
                // Properties are written as one key=value per line, so {os=14, model=X} becomes
                // "os=14\nmodel=X"; an empty map writes an indented "(none)".
                append(
                    snapshot.userDeviceProperties.takeIf { it.isNotEmpty() }
                        ?.entries
                        ?.joinToString("\n") { (key, value) -> "$key=$value" }
                        ?: "    (none)"
                )
                append("\n\n")
                append(logSections)
            }

            // mkdirs creates the cache subdirectory if it is absent, and the fixed file name means
            // each report overwrites the previous one.
            val bugReportFile = File(context.cacheDir, "bug-reports").apply { mkdirs() }.resolve("bug-report-snapshot.txt")
            bugReportFile.writeText(logContent, Charsets.UTF_8)

            // getUriForFile throws IllegalArgumentException unless this authority matches a
            // declared provider whose paths cover the cache subdirectory.
            val logUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".amplitude-engagement.fileprovider",
                bugReportFile
            )

            val dismissSheet = {
                sheetState.value = false
            }

            val intent =
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("bug-reports@support.example"))
                    putExtra(Intent.EXTRA_SUBJECT, "Guides & Surveys - Android Debug Bug Report")
                    putExtra(Intent.EXTRA_TEXT, userMessage)
                    putExtra(Intent.EXTRA_STREAM, logUri)
                    // Setting clipData lets the read-URI grant flag cover the attachment when the
                    // intent is handed on by the chooser.
                    clipData = ClipData.newRawUri("bug-report-snapshot", logUri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

            val emailChooserIntent =
                Intent
                    .createChooser(intent, "Send bug report")
                    .apply { addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }

            // The sheet is dismissed only after the chooser starts successfully;
            // ActivityNotFoundException leaves it open.
            try {
                context.startActivity(emailChooserIntent)
                dismissSheet()
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(context, "No email app available", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
