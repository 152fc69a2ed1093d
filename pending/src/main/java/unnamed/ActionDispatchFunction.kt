/*
 * Routes one argument to one of nine behaviours chosen by caseId, casting both the argument and
 * the bound receiver to the types that behaviour needs. Cases 0 to 5 are UI actions: a
 * compare-and-set update of a selection state, quest opening through two view models, forwarding a
 * result to the home activity, and a program start that logs analytics and posts an open event.
 * Cases 6 to 8 work on files: case 6 migrates a termination directory into an upload record, case
 * 7 pairs a session directory with a parsed start time, and the default case consumes that pair. A
 * caseId used with the wrong receiver or argument type fails with ClassCastException.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.obdavex.mva.programs.domain.model.MLQuest
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem
import com.obdavex.mva.ui.home.HomeActivity
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference; [caseId] selects which target the call is dispatched to.
 */
class ActionDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (caseId) {
            0 -> {
                // The argument must be a Number, and toInt truncates, so 2.7 selects 2.
                val intValue = (p0 as Number).toInt()
                val state = (receiver as SelectionHolder).state
                // Lock-free update of the selection state
                do {
                    // current is read again on each pass so that compareAndSet compares against
                    // the latest value; the new state does not depend on it.
                    val current = state.value as SelectionState
                } while (!state.compareAndSet(current, SelectionState(intValue)))
                return Unit
            }
            1 -> {
                val quest = p0 as EnrolledQuest
                val viewModel = receiver as DiscoverViewModel2
                // The source string "programs" is also what case 4 passes, on a different view
                // model type.
                viewModel.openEnrolledQuest(quest, "programs")
                return Unit
            }
            2 -> {
                val quest = p0 as MLQuest
                (receiver as DiscoverViewModel2).openQuest(quest)
                return Unit
            }
            3 -> {
                val result = p0 as MVResult
                (receiver as HomeActivity).sendDataUpdate(result)
                return Unit
            }
            4 -> {
                val quest = p0 as EnrolledQuest
                val viewModel = receiver as DiscoverViewModel
                viewModel.openEnrolledQuest(quest, "programs")
                return Unit
            }
            5 -> {
                val programCarouselItem = p0 as ProgramCarouselItem
                val viewModel = receiver as DiscoverViewModel
                // Parse program ID from String to Int
                val programId = programCarouselItem.id.toIntOrNull()
                // An id such as "abc" is only logged, and no open event is emitted.
                if (programId == null) {
                    AppLogger.e("Masteries: Invalid program ID: ${programCarouselItem.id}")
                } else {
                    // Track analytics event
                    val program = viewModel.findProgramById(programId)
                    // If the lookup finds no program, analytics is skipped but the open event
                    // below is still posted.
                    if (program != null) {
                        // A null releaseId is sent as 0 with release_type "perpetual"; a releaseId
                        // of 12 is sent as 12 with "normal".
                        val analyticsMap = hashMapOf<String, Any?>(
                            "course_started_at" to viewModel.getCourseStartedAtUtc(program.startedAt),
                            "quest_id" to program.questId,
                            "quest_name" to program.questName,
                            "quest_type" to program.questType,
                            "release_id" to (program.releaseId ?: 0),
                            "release_type" to if (program.releaseId != null) "normal" else "perpetual",
                            "source" to "programs_masteries_premium_section",
                        )
                        (viewModel.analytics as AnalyticsManager).tracker().logEvent("start_program_clicked", analyticsMap)
                    }

                    // Emit event to open program
                    viewModel.mutableLiveData.value = Event(
                        OpenProgram(programId)
                    )
                }
                return Unit
            }
            6 -> {
                val file = p0 as File
                val runner = receiver as TerminationMigrator
                // Any Throwable below makes the result null, and every marker step after the
                // failing line is skipped.
                return try {
                    val vld = FileMarkers.findValidatedDetectionFile(file)
                    // With no validated file, the detection file, if one exists, is passed to
                    // markFile with "-bl" and nothing is uploaded.
                    if (vld == null) {
                        FileMarkers.findDetectionFile(file)?.let {
                            FileMarkers.markFile(it, "-bl")
                        }
                        return null
                    }
                    // For a name like "12345-vld" the remaining text must parse as a Long;
                    // otherwise NumberFormatException reaches the catch and null is returned.
                    val timestamp = FileNameUtils.stripSuffix(vld.name, "-vld").toLong()
                    // Fill in missing details from the session snapshot
                    val blocking = TerminationStateReader.read(file)?.also { state ->
                        if (state.details == null) {
                            // Snapshot details are used only when the state read from the
                            // directory has none.
                            state.details = TerminationMigrator.readSnapshot(file)?.details
                        }
                    }
                    // blocking may be null here; prepare and trim receive it unchanged, both with
                    // the same limit of 64 that save uses.
                    StateFiles.prepare(blocking)
                    StateFiles.trim(blocking, 64)
                    // save runs only for a non-null state, so fat is null whenever no state was
                    // read.
                    val fat = blocking?.let { StateFiles.save(it, runner.stateDir, 64) }
                    SdkLogger.debug("Trm Migrator-> Migrating ${vld.absolutePath}")

                    val upload = TerminationFactory.create(
                        runner.context,
                        timestamp,
                        file.name,
                        blocking,
                        fat
                    )
                    // The upload is cached only when a context exists, but the flush event is
                    // posted either way.
                    runner.context?.let { context ->
                        runner.cache.insert(context, upload)
                    }
                    SdkEventBus.instance.post(FlushEvent(upload.id))

                    // Markers are applied last, only after the upload was built and its flush
                    // event posted.
                    FileMarkers.markFile(vld, "-vld")
                    FileMarkers.markDirectory(file, "-mig")
                    upload
                } catch (t: Throwable) {
                    null
                }
            }
            7 -> {
                val sessionDir = p0 as File
                receiver as AnrSessionMigrator
                // Any exception while listing or parsing is captured, so the fallback pair below
                // is used instead.
                val extracted = runCatching {
                    // listFiles returns null for a path that is not a directory or cannot be read,
                    // giving a null start time.
                    val sstDir = sessionDir.listFiles(SessionFileFilter(0))?.firstOrNull()

                    // The start time is null when no matching entry exists or its name is not
                    // numeric.
                    val startTime = sstDir?.name
                        ?.let { FileNameUtils.stripSuffix(it, "-sst") }
                        ?.toLongOrNull()
                    Pair(sessionDir, startTime)
                }
                // The fallback carries a null start time, which the default case treats as a
                // session to mark as migrated.
                return SdkLogger.getOrReport(
                    extracted,
                    Pair(sessionDir, null),
                    "ANRs-V2 -> Couldn't extract session start time",
                    false
                ) as Pair<*, *>
            }
            else -> {
                // Expects the pair built by case 7: a session directory and a nullable Long start
                // time.
                val pair = p0 as Pair<*, *>
                receiver as AnrSessionMigrator
                val result = runCatching {
                    val sessionDir = pair.first as File
                    // Sessions with a known start time are left untouched
                    if (pair.second as Long? != null) return Unit

                    val sstDir = sessionDir.listFiles(SessionFileFilter(5))?.firstOrNull()
                    // Only the first matching entry inside the first matching directory is
                    // renamed.
                    sstDir?.listFiles(SessionFileFilter(3))?.firstOrNull()?.let {
                        FileOps.rename(it, "trace-mig.txt")
                    }

                    SdkLogger.debug("ANRs-V2 -> Session ${sessionDir.name} marked as migrated (no start time available)")
                }
                // A failure is reported and not rethrown, so this case always returns Unit.
                SdkLogger.reportFailure(result, "ANRs-V2 -> Couldn't mark timeless session as migrated", false)
                return Unit
            }
        }
    }
}
