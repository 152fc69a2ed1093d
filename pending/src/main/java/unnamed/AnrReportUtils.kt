/*
 * Turns a thread dump from an app that is not responding into JSON for a diagnostics report. It
 * also holds small helpers for closing writers and for packing nullable booleans into bytes.
 * buildAnrThreads streams the dump line by line, keeps only report threads and parses each one. It
 * builds the list of kept threads and an error object for the first thread seen as main, then adds
 * the dropped and terminated counts to that object at the end.
 */
package unnamed

import java.io.InputStream
import java.io.OutputStreamWriter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AnrReportUtils {
    /**
     * Each call reads the monitoring base URL again and appends the diagnostics segment to it.
     */
    fun diagnosticsPath(): String = "${SdkEndpoints.monitoringBaseUrl}/diagnostics"

    @Throws(JSONException::class)
    fun buildAnrThreads(exception: String, traceStream: InputStream): Pair<JSONObject, JSONArray> {
        // Both limits are read from the settings, falling back to 200 threads and 100 stack lines
        // per thread.
        val maxThreads = CrashContext.current().settings.valueOrDefault(200).toInt()
        val maxStackTraceLines = CrashContext.current().settings.valueOrDefault(100).toInt()

        val threads = JSONArray()
        // Stays an empty object if the dump has no main thread, but the dropped and terminated
        // counts are still added to it before returning.
        var anrThread = JSONObject()

        val handler = MultiTaskHandler(10)
        var threadCount = 0
        var terminatedCount = 0
        // Only the first thread that reports itself as main is treated as main; later ones are
        // handled like any other thread.
        var mainProcessed = false
        for (thread in kotlin.sequences.b.d(sequence { yieldAll(handler.linesSequence(traceStream)) })
            .filter { it.isReportThread() }
            .map { it.parseStackLinesLazy() }
        ) {
            threadCount++

            // If this thread token is the first occurrence of "main", it corresponds to the main thread
            val isMain = thread.isMainThread() && !mainProcessed
            // Group 4 of the attribute match holds the thread state, and any failure reading it,
            // including a missing group, counts as not terminated.
            val isTerminated = runCatching {
                thread
                    .attrsMatcher
                    .group(4)
                    ?.equals(Thread.State.TERMINATED.name, ignoreCase = true) ?: false
            }.getOrDefault(false)

            // Terminated threads are counted rather than reported, except the main thread, which
            // is kept whatever its state.
            if (isTerminated && !isMain) {
                terminatedCount++
            } else {
                // Discard the threads in excess of the maximum, but always include the main thread
                val maxThreadsAllowed = if (mainProcessed) maxThreads else maxThreads - 1
                // Until main has been seen, one slot is held back for it: with maxThreads 200, at
                // most 199 other threads are kept, so main can still be the 200th. Once main is
                // in, the limit rises to 200, and main is added even when the list is already
                // full.
                if (isMain || threads.length() < maxThreadsAllowed) {
                    val jsonThread = JSONObject()
                    val threadAttributes = thread.toJsonObject()
                    // Returns the trimmed trace together with how many frames were cut beyond
                    // maxStackTraceLines.
                    val (stackTrace, droppedFrames) = thread.buildStackTrace(maxStackTraceLines)
                    threadAttributes.put(
                        "isMain",
                        thread.isMainThread() && !mainProcessed
                    ) // If this thread token is the first occurrence of "main", it corresponds to the main thread
                    threadAttributes.put(
                        "isCrashing",
                        false
                    )
                    threadAttributes.put("stackTrace", stackTrace)
                    threadAttributes.put("droppedFrames", droppedFrames)
                    jsonThread.put("thread", threadAttributes)

                    threads.put(jsonThread)

                    // If this is the main thread, include its data as the error property
                    if (isMain) {
                        anrThread = JSONObject()
                        anrThread.put("thread", thread.toJsonObject())

                        val anrError = JSONObject()
                        anrError.put("name", "ANRError: Application Not Responding for at least 5000 ms.")
                        anrError.put("exception", exception)
                        // The error trace is built from the exception text without passing
                        // maxStackTraceLines.
                        anrError.put(
                            "stackTrace",
                            thread.buildStackTrace(exception = exception).first
                        )

                        // Location text of the top frame, or null when the thread has no frames.
                        val sl = sequence { yieldAll(thread.stackFrames()) }.firstOrNull()?.second
                        // A location without a colon gets a line marker: "Native Method" becomes
                        // "Native Method:-2" and "Foo.java" becomes "Foo.java:-1". Text already in
                        // name:line form is kept as is.
                        var location = if (sl != null && !Regex("(.*):(.*)").matches(sl)) {
                            "$sl:${if (sl.equals("Native Method", ignoreCase = true)) -2 else -1}"
                        } else sl

                        if (location != null) {
                            anrError.put("location", location)
                        }

                        anrThread.put("error", anrError)

                        // The first occurrence of "main" was processed. Any new occurrence will not be considered main
                        mainProcessed = true
                    }
                }
            }
        }

        // Threads that were neither kept nor terminated were cut by the limit: 250 parsed, 10
        // terminated and 200 kept gives 40 dropped.
        anrThread.put("droppedThreads", threadCount - terminatedCount - threads.length())
        anrThread.put("terminatedThreads", terminatedCount)

        return anrThread to threads
    }

    /**
     * Close failures of any kind, errors included, are logged and swallowed, so callers never see
     * them.
     */
    fun closeQuietly(writer: OutputStreamWriter) {
        try {
            writer.close()
        } catch (e: Throwable) {
            Logger5.logError(
                "BELMETOR-Core",
                "Failed to close ${writer.javaClass.simpleName}",
                e
            )
        }
    }

    /**
     * Packs a nullable boolean into one byte, with -1 standing for null.
     */
    fun booleanToByte(b: Boolean?): Byte = when (b) {
        true -> 1
        false -> 0
        null -> -1
    }

    /**
     * Reverses booleanToByte; any byte other than 0 or 1, such as 5, reads back as null.
     */
    fun byteToBoolean(b: Byte): Boolean? = when (b) {
        0.toByte() -> false
        1.toByte() -> true
        else -> null
    }
}
