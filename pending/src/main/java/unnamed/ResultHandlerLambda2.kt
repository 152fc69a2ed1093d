/*
 * One callable with two behaviours chosen by kind. handler and payload are cast to kind-specific
 * types, so pairing them with the wrong kind throws ClassCastException. Kind 0 sends a native
 * action result back to a bridge and returns Unit. Every other kind turns an ANR trace file found
 * in a session directory into an incident, and returns the incident or null.
 */
package unnamed

import android.content.Context
import java.io.FileInputStream

internal class ResultHandlerLambda2(
    private val handler: Any,
    private val payload: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val result = value as ActionResult
                val messageId = payload as String
                val bridge = handler as NativeFunctionBridge

                // A result that is neither a success nor an error is ignored.
                if (result is SuccessResult) {
                    val json = bridge.buildResponse(messageId, result.value, null)
                    bridge.contextManager.dispatch(wrapCall(')', "onNativeMessage(", json), CombinedFunction.sendErrorHandler)
                } else if (result is ErrorResult5) {
                    // Errors go out through sendMessage with the message text, not through the
                    // dispatched onNativeMessage call.
                    bridge.sendMessage(messageId, result.message)
                }
                Unit
            }
            else -> {
                val migratable = value as Migratable
                val exitInfoCache = handler as ExitInfoCache
                val context = payload as Context

                val session = migratable.directory
                val background = migratable.isBackground
                // Takes the first entry of the session directory that passes one filter, then the
                // first entry inside it that passes another. A missing directory or an empty
                // listing ends as null, and any thrown error is captured.
                val traceFileResult = runCatching {
                    val firstDir = (session.listFiles(LogFileFilter(
                        5
                    )))?.firstOrNull()
                    (firstDir?.listFiles(
                        NestedTraceFilter(
                            1
                        )
                    ))?.firstOrNull()
                }
                // Both a failed search and a search that finds nothing go forward with null as the
                // default.
                val traceFile = traceFileResult.resultOr(null, "ANRs-V2 -> Error while searching for validated trace file", false)
                val result: DiagnosticReport? = if (traceFile == null) {
                    null
                } else if (background && exitInfoCache.configurationsProvider.checkAvailable() || !background && exitInfoCache.configurationsProvider.anrConfigurationsProvider.isAnrV2Allowed()) {
                    val incidentResult = runCatching {
                        val sessionSnapshot = SessionSnapshotLoader.loadSnapshot(session)
                        BelmetorUtils.requireValid(sessionSnapshot)
                        BelmetorUtils.addOptions(sessionSnapshot, 16)
                        // Console logs are looked up only when a snapshot was loaded.
                        val consoleLogs = if (sessionSnapshot == null) {
                            null
                        } else {
                            BelmetorUtils.findReproFile(sessionSnapshot, exitInfoCache.reproScreenshotsDir, 16)
                        }
                        val anrIncidentInfo = AnrIncidentInfo(session.name, migratable.description, consoleLogs, background)
                        val incident = AnrIncidentFactory.create(context, FileInputStream(traceFile), sessionSnapshot, AnrEnvironment.current(), anrIncidentInfo)
                        // The incident is marked with a session count of 1 and the id v2 before it
                        // is reported.
                        incident.setSessionCount(1)
                        // On success the trace is renamed inside the runCatching block, so the
                        // rename after a failure does not repeat it.
                        traceFile.renameInSameDirectory("trace-mig.txt")
                        incident.setId("v2")
                        ViewVisibilityUtils.reportIncident(incident)
                        logWarning("ANRs-V2 -> Session " + session.name + " migrated")
                        incident
                    }
                    // The trace file is marked as migrated even when the incident could not be created
                    if (incidentResult.isFailure) {
                        traceFile.renameInSameDirectory("trace-mig.txt")
                    }
                    // A failure produces null with the log message, and the result is not thrown
                    // again.
                    incidentResult.resultOr(null, "ANRs-V2 -> Error while creating Anr incident.", false)
                } else {
                    null
                }
                result
            }
        }
    }
}
