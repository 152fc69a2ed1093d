/*
 * Runnable that runs one of many unrelated background jobs, chosen by taskId, and most of them are
 * single SDK calls. The larger branches do four jobs. One drains a weak-reference queue to purge
 * cleared keys from a hash table. Another deletes stored crash reports along with their state
 * files and attachments. A third removes stale crash-state files, trims stored incidents and syncs
 * crashes, and a fourth uploads crashes and their attachments. A taskId outside 0 to 21 runs the
 * else branch.
 */
package unnamed

import com.instabug.apm.APMPlugin
import com.instabug.bug.BugReporting
import com.instabug.featuresrequest.FeaturesRequestPlugin
import com.instabug.survey.SurveyPlugin
import android.net.Uri
import com.bitmovin.player.core.cast.E
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import java.io.File

class TaskRunnable3(val taskId: Int): Runnable {

    /**
     * The source argument is not used, so instances built this way always run task 0.
     */
    constructor(source: TaskSource) : this(0)

    @Suppress("Detekt.LongMethod", "Detekt.CyclomaticComplexMethod", "Detekt.NestedBlockDepth")
    override fun run() {
        when (taskId) {
            0 -> {
                try {
                    // A failure is logged with the API name instead of escaping from run.
                    BugReporting.l()
                } catch (ignored: Exception) {
                    DeviceInfoUtils.logApiError(ignored, "BugReporting.getUsageExceeded")
                }
            }
            1 -> { APMPlugin.e() }
            2 -> {
                // Only reads the field, which makes sure the class is initialized
                AlarmManagerSchedulerBroadcastReceiver.a
            }
            3 -> {
                val map = DebugProbesRegistry.weakRefMap
                // Draining needs a reference queue, so a map created without one makes this task
                // throw at once.
                val queue = map.weakRefQueue
                    ?: throw IllegalStateException("Must be created with weakRefQueue = true")
                try {
                    // queue.remove() blocks until a cleared reference is enqueued, so this loop
                    // never ends normally; it stops only through InterruptedException or another
                    // exception.
                    while (true) {
                        val ref = queue.remove() as KeyWeakRef
                        // The core is read again for each dequeued reference, so the table that is
                        // current at that moment is the one searched.
                        val core = WeakKeyMap.coreUpdater.get(map) as WeakKeyMapCore
                        // Fibonacci hashing: multiply by the golden-ratio constant and keep the top bits
                        var index = (ref.hash * -1640531527) ushr core.shift
                        // Linear probe downward from the hashed slot, wrapping from 0 to allocated
                        // - 1; with allocated 16, index 0 moves on to 15. An empty slot means the
                        // reference is not in the table, and the search stops.
                        while (true) {
                            val candidate = core.keys.get(index) as KeyWeakRef? ?: break
                            // Compared by identity, because the queue returns the same reference
                            // object that was stored in the table.
                            if (candidate === ref) {
                                core.removeCleanedAt(index)
                                break
                            }
                            if (index == 0) {
                                index = core.allocated
                            }
                            index--
                        }
                    }
                } catch (e: InterruptedException) {
                    // Sets the interrupt flag again, because the InterruptedException thrown by
                    // remove() clears it, and code further up can still see the interruption.
                    Thread.currentThread().interrupt()
                }
            }
            4 -> { DefaultInAppMessageViewWrapper.q() }
            5 -> { E.b() }
            6 -> { FeaturesRequestPlugin.a() }
            7 -> {
                // Only reads the field, which makes sure the class is initialized
                InstanceHolder.instance
            }
            8 -> { SurveyPlugin.a() }
            9 -> {
                val dir: File? = ConfigManager3.getInstance().getFilesDirectory()
                if (dir != null) {
                    val files = AppUtils6.listFilesOrEmpty(dir)
                    for (file in files) { run {
                        if (!FileUtils2.isFileEncrypted(file.path)) {
                            file.path
                        }
                    } }
                }
            }
            10 -> {
                if (ContextProvider.getContext() != null) {
                    val crashReports = BelmetorUtils.getCrashIds()

                    // crashReports is consumed from the front, and every path through the body
                    // removes index 0, so the loop ends even when some reports fail to load.
                    while (crashReports.size > 0) {
                        val sessionId = crashReports[0]
                        val report = BelmetorUtils.getCrash(ContextProvider.getContext(), sessionId)
                        if (report == null) {
                            FlowUtils.logError("BELMETOR-CR", "Something went wrong while retrieving crash $sessionId while deleting all crashes")
                            crashReports.removeAt(0)
                            continue
                        }

                        val userUri: Uri? = report.state?.uri
                        if (userUri != null) {
                            // State-file deletion and attachment cleanup lock on the AppUtils5
                            // class object, the same lock task 12 holds while it scans crash-state
                            // files.
                            synchronized(AppUtils5::class.java) {
                                // The context is checked again once the lock is held, so a context
                                // lost while waiting skips the deletion.
                                if (ContextProvider.getContext() != null) {
                                    try {
                                        StateFileReader(userUri, 0).delete()
                                    } catch (e: Exception) {
                                        ViewVisibilityUtils.reportError(0, "crash state file couldn't be removed", e)
                                    } catch (ignored: OutOfMemoryError) {
                                        ViewVisibilityUtils.reportError(0, "crash state file couldn't be removed", ignored)
                                    }
                                }
                            }
                        }
                        run {
                            synchronized(AppUtils5::class.java) {
                                val attachments: List<UploadAttachment?> = report.attachments.items
                                for (attachment: UploadAttachment? in attachments) {
                                    run {
                                        // Only attachments with both a local path and a name are
                                        // cleaned up, and the others are left in place.
                                        if (attachment?.localPath != null && attachment.name != null) {
                                            // The local file is removed before the stored record,
                                            // and the result of delete is ignored.
                                            File(attachment.localPath!!).delete()
                                            // An id of -1 sends the deletion by name within the
                                            // report instead, and without a report id the failure
                                            // is only logged.
                                            if (attachment.id != -1L) {
                                                ChatUtils.deleteAttachment(attachment.id)
                                            } else if (report.id != null) {
                                                ChatUtils.deleteAttachmentByNameAndReport(attachment.name!!, report.id!!)
                                            } else {
                                                FlowUtils.logError("CrashCleanupUtils", "Couldn't delete attachments: crash.getId() is null")
                                            }
                                        }
                                    }
                                }
                            }
                            run {
                                if (report.id != null) {
                                    BelmetorUtils.deleteCrash(report.id!!)
                                }
                                // The id is removed even when the report has no id, so the loop
                                // still moves on.
                                crashReports.removeAt(0)
                            }
                        }
                    }
                }
            }
            11 -> { Logger7.log(SdkInitEvent.DEFAULT) }
            12 -> {
                synchronized(AppUtils5::class.java) {
                    val files: List<File?> = FileUtils2.listMatchingFiles("files:crash_state:")
                    if (files.isNotEmpty()) {
                        FlowUtils.logVerbose("BELMETOR-CR", "Found " + files.size + " stale crash state files on disk, cleaning ...")

                        val activeCrashes: List<String> = BelmetorUtils.getActiveCrashStates()

                        for (file: File? in files) {
                            run {
                                try {
                                    var usable = true
                                    for (activeCrash: String in activeCrashes) {
                                        // The file's id is the text starting 12 characters after
                                        // where crash_state begins, skipping the word and one
                                        // separator: x_crash_state_abc gives abc. A file whose id
                                        // appears in any active crash state is kept.
                                        if (activeCrash.contains(file!!.name.substring(file.name.indexOf("crash_state") + 12))) {
                                            usable = false
                                            break
                                        }
                                    }
                                    if (usable) {
                                        if (file!!.delete()) {
                                            FlowUtils.logVerbose("BELMETOR-CR", "file ${file.name} is deleted")
                                        } else {
                                            FlowUtils.logVerbose("BELMETOR-CR", "file " + file!!.name + " is not deleted")
                                        }
                                    }
                                } catch (e: Exception) {
                                    FlowUtils.logError("BELMETOR-CR", "Error: " + e.message + " while cleaning stale ANR state files")
                                    ViewVisibilityUtils.reportError(0, "can't clean Stale Crashes State Files", e)
                                }
                            }
                        }
                    }
                }
                // Trimming and syncing run only when at least one crash is stored.
                if (BelmetorUtils.getCrashesCount() > 0) {
                    synchronized<Unit>(BelmetorUtils::class.java) {
                        FlowUtils.logDebug("BELMETOR-CR", "Inserting crash to DB")
                        val database: DatabaseWrapper = DatabaseManager.getInstance().openDatabase()

                        try {
                            // Both trims share one try, so if the first one throws, the second is
                            // skipped; the error is logged and the sync below still runs.
                            BelmetorUtils.trimIncidents(true, 100, database)
                            BelmetorUtils.trimIncidents(false, 100, database)
                        } catch (ignored: Throwable) {
                            FlowUtils.logError("BELMETOR-CR", "Error " + ignored.message + " while trimming incidents.")
                        } finally {
                            synchronized(database) {}
                        }
                    }
                    // Runs outside the BelmetorUtils lock, after trimming has finished or failed.
                    FatalHangsManager.getInstance().syncCrashes()
                }
            }
            13 -> {
                if (ContextProvider.getContext() != null) {
                    try {
                        // Crashes are uploaded before their attachments, and an exception in the
                        // first call skips the second.
                        FatalHangsManager.uploadCrashes(ContextProvider.getContext())
                        FatalHangsManager.uploadCrashAttachments(ContextProvider.getContext())
                    } catch (e: Exception) {
                        FlowUtils.logErrorWithCause("BELMETOR-CR", "Error " + e.message + "occurred while uploading crashes", e)
                    }
                } else {
                    FlowUtils.logDebug("BELMETOR-CR", "Context was null while uploading Crashes")
                }
            }
            14 -> { com.bitmovin.player.ui.web.a.e.m() }
            15 -> { AppStateHelper.setPushNotificationTokenSent(true) }
            16 -> { sprig.j.f.b() }
            17 -> { sprig.j.f.c() }
            18 -> { sprig.b.g.h() }
            19 -> { sprig.b.g.e() }
            20 -> { sprig.b.g.i() }
            21 -> { sprig.b.g.f() }
            else -> { com.bitmovin.player.ui.web.a.m.c() }
        }
    }
}
