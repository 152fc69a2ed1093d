/*
 * Performs one of seven file operations, picked by a kind code, with primary and secondary holding
 * that operation's two arguments and invoke casting them back by kind. Chain and seed compose
 * other operations: chain runs two operations against the same directory, and seed turns session
 * ids into SessionFiles for another operation. Override and replace-text overwrite an existing
 * file with JSON, screenshot compresses a bitmap into a session's screenshots folder, and batch
 * appends a log to a timestamped file while rotating that file by counters. Override,
 * replace-text, batch and the default log path catch and report errors; screenshot wraps and
 * rethrows them.
 */
package unnamed

import com.instabug.library.util.TimeUtils
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * Only the public constructors below set kind, so each kind is paired with the argument types that
 * invoke casts to.
 */
class FileWriteOperation private constructor(
    @JvmField val kind: Int,
    @JvmField val primary: Any,
    @JvmField val secondary: Any,
) : FileOperation {

    /**
     * LOG has no branch of its own in invoke; it falls to the else branch, which calls writeLog.
     */
    constructor(log: LogContent, fileName: String) : this(LOG, log, fileName)

    constructor(fileSelector: CacheableFileSelector, cacheable: SRAnalytics) : this(REPLACE_TEXT, fileSelector, cacheable)

    constructor(log: LogContent, batcher: ThrottleWindow) : this(BATCH, log, batcher)

    constructor(screenshot: ScreenshotEvent, compressor: DatabaseHelper) : this(SCREENSHOT, screenshot, compressor)

    constructor(fileSelector: CacheFileLocator, json: JSONObject) : this(OVERRIDE, fileSelector, json)

    constructor(sessionsIds: ArrayList<String>, operation: FileOperation) : this(SEED, sessionsIds, operation)

    constructor(oldOperation: FileOperation2, newOperation: FileWriteOperation) : this(CHAIN, oldOperation, newOperation)

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Runs the first operation and then the second on the same directory; the result is
            // whatever the second returns.
            CHAIN -> {
                val activeRoot = input as DirectoryFile
                val spec = primary as FileOperation2
                spec.invoke(activeRoot)

                val spec2 = secondary as FileWriteOperation
                spec2.invoke(activeRoot)
            }
            SEED -> {
                val base = input as File
                val sessionIds = primary as ArrayList<String>
                // Builds one SessionFiles per id, in list order; an empty id list still invokes
                // the operation, with an empty list.
                val plans = sessionIds.map { sessionId ->
                    SessionFiles(base, sessionId)
                }
                val hubOperation = secondary as FileOperation
                hubOperation.invoke(plans)
            }
            OVERRIDE -> {
                val activeRoot = input as DirectoryFile
                val spec = primary as CacheFileLocator
                val content = secondary as JSONObject
                // Errors from selection or writing are caught here and then passed to
                // reportFailure below.
                val result = runCatching {
                    FileOpLog.debug("[File Op] Writing JSON to file in parent directory $activeRoot")
                    val fileName = spec(activeRoot)
                    fileName?.also { FileOpLog.verbose("[File Op] Selected $it for operations") }

                    // Only a file that already exists is written; a null name or a missing file
                    // just logs an error.
                    val selectedFile = fileName?.selectExistingFile()
                    selectedFile?.let { valid ->
                        val strContent = content.toString()
                        // Opening without append truncates the file, so the JSON fully replaces
                        // the old content.
                        FileOutputStream(valid).use { stream ->
                            val bytes = strContent.toByteArray(Charsets.UTF_8)
                            stream.write(bytes)
                            stream.flush()
                            bytes
                        }
                    } ?: FileOpLog.error("[File Op] Selected file doesn't exist", "BELMETOR-Core")
                }
                reportFailure(result, 6, FileOpLog.formatMessage("[File Op] Error while overwriting file."), null)
                Unit
            }
            REPLACE_TEXT -> {
                val activeRoot = input as DirectoryFile
                val selector = primary as CacheableFileSelector
                val cacheable = secondary as SRAnalytics
                val result = runCatching {
                    FileOpLog.debug("[File Op] Overwriting file in parent directory $activeRoot")
                    val selected = selector.invoke(activeRoot)
                    FileOpLog.verbose("[File Op] Selected $selected for operations")

                    // A missing file or an empty cacheable both end in the "doesn't exist" log
                    selected.selectExistingFile()?.let { valid ->
                        FileOutputStream(valid).use { stream ->
                            cacheable.toJson()?.toString()?.toByteArray(Charsets.UTF_8)?.also { bytes ->
                                stream.write(bytes)
                            }
                        }
                    } ?: FileOpLog.error("[File Op] Selected file doesn't exist", "BELMETOR-Core")
                }
                reportFailure(result, 6, FileOpLog.formatMessage("[File Op] Error while overwriting file."), null)
                Unit
            }
            SCREENSHOT -> {
                val sessionDirectory = input as SessionFiles
                val sessionDir = sessionDirectory.getSessionDirectory()
                val imageDirectory = DirectoryFile(sessionDir, "screenshots")
                val screenshot = primary as ScreenshotEvent
                val screenshotIdentifier = screenshot.screenshotIdentifier
                val imageFile = File(imageDirectory, screenshotIdentifier)

                runCatching {
                    // Creates the screenshots folder if needed and throws if it still does not
                    // exist, so the write below never targets a missing folder.
                    imageFile.parentFile?.apply {
                        if (!exists()) createDirectories()
                        if (!exists()) {
                            throw com.instabug.library.sessionreplay.monitoring.f("$this Doesn't exist.")
                        }
                    }
                    imageFile.outputStream()
                        .buffered()
                        .use { outputStream ->
                            val bitmap = screenshot.bitmap
                            // A null bitmap leaves an empty file behind, which still passes the
                            // existence check below.
                            bitmap?.let {
                                val compressor = secondary as DatabaseHelper
                                // On a compression failure the partial file is deleted before the
                                // error is rethrown to the outer catch.
                                runCatching { compressor.compress(it, outputStream) }
                                    .onFailure {
                                        imageFile.deleteFileSafely()
                                    }
                                    .getOrThrow()
                            }
                        }

                    // Clearing the bitmap drops the event's reference to it once it has been
                    // written.
                    screenshot.bitmap = null

                    if (!imageFile.exists()) throw com.instabug.library.sessionreplay.monitoring.e(imageFile.toString())

                    // The path value is discarded; the block's result is the file length in bytes.
                    Uri.fromFile(imageFile).path
                    imageFile.length()
                }
                    .onFailure {
                        // Any failure, including the ones thrown above, is wrapped in a new
                        // exception and rethrown, so callers must handle it.
                        throw com.instabug.library.sessionreplay.monitoring.h("553", "Failed to store SR screenshot.", it)
                    }
                    .getOrThrow()
            }
            BATCH -> {
                val batchedFolder = input as DirectoryFile
                val batch = secondary as ThrottleWindow
                val maxRetiresForBackOff = batch.limit
                val sessionMonitoredLogsSizesLimit = batch.limitsApplier

                val result = runCatching {
                    FileOpLog.debug("[File Op] Storing on batched directory $batchedFolder")

                    // Queues up to two pre-steps: the shared batch operations when flagged, and a
                    // NamedFileOperation for the current timestamp when active.
                    val hubReplaceOperation = buildList<FileOperation> {
                        BatchOperations.sharedInstance.takeIf { batch.flagged }?.let { add(it) }

                        batch.takeIf { it.active }
                            ?.let { batched -> add(NamedFileOperation(batched.timestamp, 1)) }
                    }

                    (batchedFolder.selectExistingFile())?.let { batchedDirectory ->
                        FileOpLog.verbose("[File Op] Executing ${hubReplaceOperation.size} batching ops")
                        hubReplaceOperation.forEach { operation ->
                            operation(batchedDirectory)
                        }

                        // After the pre-steps run, each flag is cleared and its counter change
                        // applied: flagged lowers maxAttempts by one, while active raises it by
                        // one and resets attemptCount.
                        if (batch.flagged) {
                            batch.flagged = false

                            batch.maxAttempts -= 1
                        }

                        if (batch.active) {
                            batch.active = false

                            batch.maxAttempts += 1
                            batch.attemptCount = 0
                        }

                        // The log is appended to the file named after the current timestamp, using
                        // the LOG kind's writeLog.
                        val batchOperation =
                            FileWriteOperation(primary as LogContent, "${batch.timestamp}.txt")
                        // Counters and flags change only when writeLog returns non-null, that is,
                        // when the append succeeded.
                        batchOperation.writeLog(batchedDirectory)?.also {

                            batch.attemptCount += 1

                            // The threshold is a quarter of the limit, rounded: a limit of 10
                            // gives 2.5, rounded to 3. With maxAttempts at 5, flagged turns true
                            // at the third write; above 5 it is always true.
                            batch.flagged = batch.maxAttempts > 5 ||
                                    (batch.maxAttempts == 5 && batch.attemptCount >= (sessionMonitoredLogsSizesLimit.getLimit(maxRetiresForBackOff).toInt() * 0.25f).roundToInt())

                            // Reaching the same threshold makes the batch active and gives it a
                            // new timestamp. The next call then runs the NamedFileOperation for
                            // that timestamp and writes to the file of that name.
                            batch.active =
                                batch.attemptCount >= (sessionMonitoredLogsSizesLimit.getLimit(
                                    maxRetiresForBackOff
                                ).toInt() * 0.25f).roundToInt()
                            if (batch.active) batch.timestamp =
                                TimeUtils.currentTimeMillis().toString()
                        }
                    } ?: FileOpLog.error(
                        "[File Op] Input directory " +
                                "does not exists or writing op yielded null", "BELMETOR-Core"
                    )
                }
                reportFailure(result, 6, "[File Op] Failed to store on batched directory (Hub Op).", null)
                Unit
            }
            else -> writeLog(input as DirectoryFile)
        }
    }

    /**
     * Appends the payload and a newline to an existing file named by secondary. A missing file
     * yields null, and errors go through getOrReport; the batch path tests this return value for
     * null.
     */
    fun writeLog(input: DirectoryFile): Unit? {
        val result = runCatching {
            val targetFile = File(input, secondary as String)
            FileOpLog.debug("[File Op] Writing hub log on file $targetFile")
            val selectedFile = targetFile.selectExistingFile()
            if (selectedFile == null) {
                FileOpLog.error("[File Op] File to write on does not exist", "BELMETOR-Core")
                null
            } else {
                // The true flag opens the file in append mode, so earlier lines are kept.
                FileOutputStream(selectedFile, true).use { stream ->
                    stream.write((primary as LogContent).payload.toString().toByteArray())
                    stream.write("\n".toByteArray())
                }
            }
        }
        return getOrReport(12, "[File Op] Failed to write log on file (Hub Op).", result, null)
    }

    /**
     * invoke switches on these codes, and LOG is handled by its else branch.
     */
    companion object {
        private const val LOG = 6

        private const val REPLACE_TEXT = 5

        private const val CHAIN = 2

        private const val SEED = 3

        private const val BATCH = 4

        private const val OVERRIDE = 1

        private const val SCREENSHOT = 0
    }
}
