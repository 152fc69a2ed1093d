/*
 * Sorts a session directory into a Migratable or an InvalidTime result by finding a baseline trace
 * file inside it and checking it against the exit traces recorded between the session start and
 * now. The work runs in two runCatching stages. The first stage finds the file. If the search
 * fails or finds nothing, the session is InvalidTime at once and no file is renamed. The second
 * stage queries and matches the exit traces, then renames the baseline file to trace-vld.txt or
 * trace-mig.txt to record the outcome. If that stage fails, the failure is reported, the file gets
 * the trace-mig.txt name, and a fallback InvalidTime is returned.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Looks for the baseline trace file of a session and checks it against the recorded exit
 * traces; an ANR older than the last event marks the session as migratable.
 */
class AnrTimeRangeLambda(
    exitInfoCache: ExitInfoCache,
    @JvmField val context: Context,
    @JvmField val lastEventTime: Ref.LongRef,
) : Lambda<AnrResult>(1), (Pair<File, Long?>) -> AnrResult {

    /**
     * startTime must be non-null. The requireNotNull calls at the no-baseline return and at the
     * fallback run outside runCatching, so a missing start time makes invoke itself throw
     * IllegalArgumentException.
     */
    override fun invoke(dirAndStartTime: Pair<File, Long?>): AnrResult {
        val context = this.context
        val lastEventMillis = this.lastEventTime.element
        val sessionDir = dirAndStartTime.first
        val startTime = dirAndStartTime.second
        var incidentTime: Long? = null
        val baselineSearch = runCatching {
            // A nested directory search: SessionFileFilter(5) picks from the session directory,
            // then SessionFileFilter(3) picks inside that result. When listFiles returns null at
            // either level, the search yields null instead of throwing.
            val traceDirs = sessionDir.listFiles(SessionFileFilter(5))
            val traceDir = if (traceDirs != null) kotlin.collections.c.N(traceDirs) as File? else null
            if (traceDir != null) {
                val traceFiles = traceDir.listFiles(SessionFileFilter(3))
                if (traceFiles != null) kotlin.collections.c.N(traceFiles) as File? else null
            } else {
                null
            }
        }
        // baselineFile ends up null when the search found nothing. The search outcome and an error
        // message are handed to SdkLogger.getOrReport.
        val baselineFile: File? = SdkLogger.getOrReport(
            baselineSearch,
            null,
            "ANRs-V2 -> Error while searching for baseline file",
            false,
        )
        // With no baseline file there is nothing to validate. The result carries no incident time,
        // and nothing on disk changes.
        if (baselineFile == null) {
            return InvalidTime(requireNotNull(startTime), null)
        }
        // incidentTime is a captured var. If a step after its assignment throws, such as the
        // rename, the fallback InvalidTime still carries the timestamp.
        val validation = runCatching<AnrResult> {
            val start = requireNotNull(startTime)
            // The query window runs from the session start time up to the current wall-clock time.
            val exitTraces = AppInfoProvider.query(context, start, System.currentTimeMillis()).exitTraces
            SdkLogger.log("ANRs-V2 -> Reasonable Info for session ${sessionDir.name} $exitTraces")
            // Latest exit recorded before the last event of the session
            val prominentTrace = exitTraces.lastOrNull { it.timestamp < lastEventMillis }
            SdkLogger.log("ANRs-V2 -> Prominent info for session ${sessionDir.name} $prominentTrace")
            // Both checks must pass: the trace's internalReason must equal 6, and
            // ExitInfoCache.readExitTrace must accept it against the baseline file. If either
            // fails, or no trace precedes the last event, there is no incident.
            val incident = prominentTrace
                ?.takeIf { it.internalReason == 6 }
                ?.takeIf { ExitInfoCache.readExitTrace(baselineFile, it) }
            if (incident != null) {
                incidentTime = incident.timestamp
                SdkLogger.log("ANRs-V2 -> An incident detected for session ${sessionDir.name}")
                // Renaming the file marks it as validated. The incident fields are then passed
                // into Migratable, whose third argument is true when importance is not 100.
                CommonUtils4.renameInSameDirectory(baselineFile, "trace-vld.txt")
                Migratable(
                    dirAndStartTime.first,
                    requireNotNull(dirAndStartTime.second),
                    incident.importance != 100,
                    incident.description,
                    incidentTime,
                )
            } else {
                SdkLogger.log("ANRs-V2 -> No incidents detected for session ${sessionDir.name}")
                // A session with no incident gets the same trace-mig.txt name as a failed
                // validation, so both end up in one state on disk.
                CommonUtils4.renameInSameDirectory(baselineFile, "trace-mig.txt")
                InvalidTime(start, null)
            }
        }
        SdkLogger.reportFailure(validation, "ANRs-V2 -> Couldn't validate session", false)
        // Any exception inside the validation block leads here, including one from the query or a
        // rename.
        if (validation.exceptionOrNull() != null) {
            CommonUtils4.renameInSameDirectory(baselineFile, "trace-mig.txt")
        }
        // Returned only on failure. For example, if the trace-vld.txt rename throws, incidentTime
        // has already been set, so the result still carries the incident timestamp.
        val fallback = InvalidTime(requireNotNull(startTime), incidentTime)
        return validation.getOrDefault(fallback)
    }
}
