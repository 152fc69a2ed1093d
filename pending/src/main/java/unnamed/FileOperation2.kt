/*
 * Runs one of six file tasks on a given input. The constructor used fixes the task in mode and
 * keeps its argument as the dependency that the task casts and uses. The tasks can create or
 * delete a selected file, append a JSON log line, compress and zip a list of inputs, delete a
 * batch directory and reset batching counters, or read every batch file back into an aggregator.
 * Most tasks wrap their work in runCatching and log a failure instead of throwing. Appending a log
 * line is the exception: it rethrows any failure wrapped in a monitoring exception.
 */
package unnamed

import com.instabug.library.util.TimeUtils
import java.io.File
import java.io.FileOutputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * File operation whose behaviour is chosen by [mode], depending on the constructor used.
 */
class FileOperation2 : FileOperation {
    /**
     * Set once by the constructor: 0 creates a file, 1 deletes one, 2 appends a log line, 3
     * compresses and zips, 4 deletes the batch directory, and 5 reads the batched logs.
     */
    val mode: Int
    /**
     * Its runtime type has to match mode, because each branch casts it to the type that branch
     * needs.
     */
    val dependency: Any

    constructor(fileSelector: NewFileSelector) {
        mode = 0
        dependency = fileSelector
    }

    /**
     * Deletes the file the selector picks in the directory, but only if that file exists. A null
     * selection or a missing file does nothing, and any exception is logged through ResultLogger
     * instead of propagating.
     */
    fun deleteSelectedFile(input: DirectoryFile) {
        val result = runCatching {
            CoreLogger.debug("[File Op] Deleting file in parent directory $input")
            val file = (dependency as DeleteFileSelector).invoke(input) as File?
            if (file != null) {
                val existing = FileExtensions.takeIfExists(file)
                if (existing != null) {
                    FileExtensions.deleteFile(existing)
                } else {
                    null
                }
            } else {
                null
            }
        }
        ResultLogger.logFailure(result, 6, CoreLogger.formatMessage("[File Op] Error while deleting file."), null)
    }

    @Throws(
        com.instabug.library.sessionreplay.monitoring.c::class,
        com.instabug.library.sessionreplay.monitoring.i::class,
        com.instabug.library.sessionreplay.monitoring.j::class,
        JSONException::class
    )
    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val directory = input as DirectoryFile
                val result = runCatching {
                    CoreLogger.debug("[File Op] Creating new file in parent directory $directory")
                    val file = (dependency as NewFileSelector).invoke(directory) as File?
                    if (file != null) {
                        CoreLogger.verbose("[File Op] Selected file $file for operations")
                        // takeIfNotExists returns null when the file is already there, so an
                        // existing file is left as it is.
                        val newFile = FileExtensions.takeIfNotExists(file)
                        if (newFile != null) {
                            FileExtensions.createFile(newFile)
                        } else {
                            CoreLogger.warn("[File Op] Selected file already exists", "BELMETOR-Core")
                            Unit
                        }
                    } else {
                        CoreLogger.warn("[File Op] Selected file already exists", "BELMETOR-Core")
                        Unit
                    }
                }
                ResultLogger.logFailure(result, 6, CoreLogger.formatMessage("[File Op] Error while creating new file."), null)
                return Unit
            }

            1 -> {
                deleteSelectedFile(input as DirectoryFile)
                return Unit
            }

            2 -> {
                val logsInput = input as LogsInput
                val json = (dependency as SessionReplayLog).toJson()
                // A null JSON ends the call early with 0, before any file or directory is touched.
                val bytes = json?.toString()?.toByteArray(Charsets.UTF_8) ?: return 0
                val result = runCatching {
                    val file = logsInput.logsFile
                    val parentFile = file.parentFile
                    // Missing parent directories, and then the file itself, are created first so
                    // that the first write to a fresh path has a target.
                    if (parentFile != null && !parentFile.exists()) {
                        FileExtensions.createDirectories(parentFile)
                    }
                    if (!file.exists()) {
                        FileExtensions.createFile(file)
                    }
                    val existing = FileExtensions.takeIfExists(file)
                        ?: throw com.instabug.library.sessionreplay.monitoring.e(logsInput.logsFile.toString())
                    // Append mode keeps earlier entries. Each record is followed by a newline
                    // byte, so the file holds one JSON object per line, the format the batched-log
                    // reader parses.
                    FileOutputStream(existing, true).use { stream ->
                        stream.write(bytes)
                        stream.write(10)
                    }
                    // The count includes the newline; for example, a 40-byte JSON record returns
                    // 41.
                    bytes.size + 1
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // Unlike the other tasks, a failure here reaches the caller, with the original
                    // exception as its cause.
                    throw com.instabug.library.sessionreplay.monitoring.i("551", "Failed to write SR log.", error)
                }
                return result.getOrThrow()
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val inputs = input as List<LogsInput>
                // Works in two passes: every input is compressed before any is zipped. The result
                // lists each input's session id in input order, and an empty list gives an empty
                // result.
                for (item in inputs) {
                    CompressionDefaults.compressor.invoke(item)
                }
                for (item in inputs) {
                    (dependency as ScreenshotZipper).invoke(item)
                }
                return inputs.map { it.sessionId }
            }

            4 -> {
                val directory = input as DirectoryFile
                CoreLogger.debug("[File Op] Deleting batched directory in $directory")
                val result = runCatching {
                    val existing = FileExtensions.takeIfExists(directory)
                    // The balancer is reset only when the directory existed and its deletion
                    // returned without throwing. The reset sets zero files and logs, marks it
                    // empty and not dirty, and takes a new batch id from the current time in
                    // milliseconds.
                    val deleted = if (existing != null) {
                        FileExtensions.deleteDirectory(existing)
                        val balancer = dependency as LeastConnectionsBalancer
                        balancer.isDirty = false
                        balancer.isEmpty = true
                        balancer.fileCount = 0
                        balancer.logCount = 0
                        balancer.batchId = TimeUtils.currentTimeMillis().toString()
                        Unit
                    } else {
                        null
                    }
                    if (deleted == null) {
                        // A missing directory is only logged; it is not treated as an error.
                        CoreLogger.info("[File Op] Directory doesn't exists", "BELMETOR-Core")
                    }
                }
                ResultLogger.logFailure(result, 6, "[File Op] Failed to delete batched directory (Hub Op).", null)
                return Unit
            }

            else -> {
                val directory = input as DirectoryFile
                val aggregator = dependency as LogsAggregator
                val logs = aggregator.logs as JSONArray
                val result = runCatching {
                    CoreLogger.debug("[File Op] Reading batched logs from directory $directory")
                    val existing: File? = FileExtensions.takeIfExists(directory)
                    val files = existing?.listFiles()
                    CoreLogger.verbose("[File Op] Found ${files?.size ?: 0} batch files")
                    var readAll: Unit? = null
                    if (files != null) {
                        // Sorting before reading fixes the order in which the batch files' lines
                        // reach the aggregator.
                        files.sortWith(FileOrderComparator(8))
                        for (reader in files.asSequence().map(FileReaders.toBufferedReader)) {
                            // use closes each reader even when parsing fails. A malformed line
                            // throws JSONException, which stops the read inside runCatching.
                            reader.use { bufferedReader ->
                                while (true) {
                                    val line = bufferedReader.readLine() ?: break
                                    aggregator.add(JSONObject(line))
                                }
                            }
                        }
                        readAll = Unit
                    }
                    if (readAll == null) {
                        CoreLogger.warn("[File Op] Input director does not exist", "BELMETOR-Core")
                    }
                    logs
                }
                // On failure, the same logs value is returned as the fallback, so the caller gets
                // a JSONArray either way.
                return ResultLogger.getOrLogFailure(12, "[File Op] Failed to read batched logs (Hub Op).", result, logs)
            }
        }
    }

    constructor(aggregator: LogsAggregator) {
        mode = 5
        dependency = aggregator
    }

    constructor(fileSelector: DeleteFileSelector) {
        mode = 1
        dependency = fileSelector
    }

    constructor(log: SessionReplayLog) {
        mode = 2
        dependency = log
    }

    constructor(balancer: LeastConnectionsBalancer) {
        mode = 4
        dependency = balancer
    }

    /**
     * This form builds its own zipper, so the compress-and-zip task needs no dependency from the
     * caller.
     */
    constructor() {
        mode = 3
        val screenshotZipper = ScreenshotZipper(1)
        dependency = screenshotZipper
    }
}
