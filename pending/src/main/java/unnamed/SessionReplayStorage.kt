/*
 * Appends replay records to delimiter-separated files in an app-private directory and lets callers
 * read, list, size and delete those files. writeData takes the current file name from shared
 * preferences, asks createNewFileUri for a fresh name when there is none, and switches to another
 * new name when the append would pass MAX_SIZE. Each new name joins a fixed prefix, the session id
 * and a counter that is kept in the same preferences, so numbering continues across restarts.
 * readLines turns a file back into its records by splitting on the NUL delimiter.
 */
package unnamed

import android.content.Context
import com.amplitude.N1
import com.amplitude.android.sessionreplay.Diagnostics
import java.io.File
import java.util.LinkedList

internal class SessionReplayStorage(
    private val sessionReplay: com.amplitude.android.sessionreplay.a,
    context: Context,
    private val logger: AmplitudeLogger
) : ReplayStorage {

    /**
     * All replay files live in this app-private directory, which totalSize and listFileNames scan.
     */
    private val storageDir = context.getDir("amplitude-session-replay", Context.MODE_PRIVATE)
    /**
     * Holds two keys, the next sequence number and the current file name, and both outlive the
     * process.
     */
    private val prefs = context.getSharedPreferences("amplitude-session-replay-replay-sequence", Context.MODE_PRIVATE)
    private val currentSequenceKey = "replay-storage-current-sequence-id"
    /**
     * Suffix for the next file name; only createNewFileUri advances it.
     */
    private var sequenceNumber = 0

    init {
        // The next file sequence number survives restarts. On first run it is written as 0 so the
        // key always exists afterwards.
        sequenceNumber = prefs.getString(currentSequenceKey, null)?.toInt() ?: 0
        if (prefs.getString(currentSequenceKey, null) == null) {
            saveString(currentSequenceKey, sequenceNumber.toString())
        }
    }

    /**
     * The event is wrapped in a one-element list, so each call appends at most one record plus its
     * trailing delimiter.
     */
    override fun writeData(event: N1) {
        val storageDir = storageDir
        val delegate = logger.delegate
        val events = listOf(event)

        val currentFileUriDefault = prefs.getString(CURRENT_FILE_URI_KEY, null)
        // With no current file, createNewFileUri also saves the new name as the current file.
        val currentFileUri = currentFileUriDefault ?: createNewFileUri()
        logger.debug { "writing ${events.size} event(s) to file: $currentFileUri (current file uri $currentFileUriDefault)" }
        try {
            var sizeAppended = 0L
            val sections = ArrayList<String?>(events.size)
            for (item in events) {
                var section: String? = sessionReplay.packFn.invoke(item)
                // A null result is logged and kept as null in sections, so filterNotNull drops it
                // before writing.
                if (section == null) {
                    delegate?.error("Failed to serialize data")
                } else if (!section.contains(DELIMITER)) {
                    val byteSize = try {
                        section.toByteArray(Charsets.UTF_8).size.toLong()
                    } catch (e: Throwable) {
                        -1L
                    }
                    sizeAppended += byteSize
                    logger.info { "serialized data size: $byteSize bytes" }
                } else {
                    // The delimiter separates records in a file, so a record containing it would
                    // split apart on read. It is dropped instead.
                    delegate?.error("Data contains delimiter, rejecting data")
                    Diagnostics.trackError("DelimiterInData", COMPONENT)
                    section = null
                }
                sections.add(section)
            }
            var dataFile = File(storageDir, currentFileUri)
            // length() gives 0 for a file not yet created, so a fresh name is never rolled over on
            // its first write.
            val currentFileSize = dataFile.length()

            // MAX_SIZE is 3 * 3 * 1024 * 1024 = 9,437,184 bytes. For example, 9,000,000 bytes on
            // disk plus 500,000 new bytes rolls over to a new file.
            if (currentFileSize + sizeAppended > MAX_SIZE) {
                val previousFile = currentFileUri
                // Besides returning a name, this makes it the current file and may delete the
                // previous file when it holds no records.
                val nextFile = createNewFileUri()
                dataFile = File(storageDir, nextFile)
                logger.info {
                    "roll to new file $nextFile: " + "previous file $previousFile greater than max size $MAX_SIZE bytes"
                }
            }

            // Every kept record is followed by the delimiter, e.g. records A and B become A NUL B
            // NUL, so a later append starts cleanly after it; with no records the text is empty.
            val text = sections.filterNotNull().joinToString(DELIMITER, postfix = DELIMITER)
            if (!dataFile.exists()) {
                // If directory doesn't exist, create it
                if (dataFile.parentFile?.exists() == false) {
                    dataFile.parentFile?.mkdirs()
                }
                dataFile.createNewFile()
            }

            try {
                // Append errors are sent to Diagnostics and logged but not rethrown, and the outer
                // catch handles all other failures the same way.
                dataFile.appendText(text, charset = Charsets.UTF_8)
                logger.debug { "Wrote ${events.size} events to file: " + dataFile.absolutePath }
            } catch (e: Throwable) {
                Diagnostics.trackError(e, COMPONENT)
                logger.error { e }
            }
        } catch (e: Throwable) {
            logger.error { e }
        }
    }

    /**
     * A missing file is only logged, so deleting twice is harmless apart from the error line.
     */
    override fun deleteFile(uri: String) {
        val file = File(storageDir, uri)
        if (!file.exists()) {
            logger.error { "Failed to delete file: file does not exist: $uri" }
            return
        }
        file.delete()
    }

    private fun saveString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * Returns null for a missing file; otherwise splitting text A NUL B NUL gives A, B and an
     * empty tail that the filter removes, and an empty file gives an empty list.
     */
    override fun readLines(uri: String): ArrayList<String>? {
        val file = File(storageDir, uri)
        val contents = if (!file.exists()) {
                logger.error { "Failed to read file: file does not exist: $uri" }
                null
            } else {
                file.readText(Charsets.UTF_8)
            }

        return if (contents == null) {
            null
        } else {
            val eventJsonArray =
                contents.split(DELIMITER).filter { it.isNotEmpty() }
            ArrayList(eventJsonArray)
        }
    }

    override fun listFileNames(): List<String> {
        // Only top-level names are returned, and an unreadable directory yields an empty list.
        return storageDir.listFiles()?.map { it.name } ?: emptyList()
    }

    override fun totalSize(): Long {
        var totalSize = 0L
        val dir = storageDir
        if (!dir.exists()) return totalSize
        // If the path is a plain file, its own length is the total.
        if (!dir.isDirectory) return dir.length()
        // Breadth-first walk that adds file lengths and queues subdirectories.
        val queue: LinkedList<File> = LinkedList()
        queue.add(dir)
        while (!queue.isEmpty()) {
            val head = queue.removeAt(0)
            if (!head.exists()) continue
            val children = head.listFiles()
            // Unreadable or empty directories add nothing to the total.
            if (children == null || children.isEmpty()) continue
            for (child in children) {
                if (child.isDirectory) {
                    queue.add(child)
                } else {
                    totalSize += child.length()
                }
            }
        }
        return totalSize
    }

    /**
     * The counter is read and then incremented, and the incremented value is saved, e.g. session
     * 42 with counter 3 yields replay-sequence-42-3 and stores 4.
     */
    private fun createNewFileUri(): String {
        val currentFileUri = prefs.getString(CURRENT_FILE_URI_KEY, null)
        // generate new one
        val newFileName = SEQUENCE_FILE_NAME_PREFIX + sessionReplay.sessionId + "-" + sequenceNumber++
        saveString(currentSequenceKey, (sequenceNumber).toString())

        // The new name is saved before the old one is checked, so the empty-file cleanup below
        // only ever touches the previous name.
        prefs.edit().putString(CURRENT_FILE_URI_KEY, newFileName).apply()

        // if the current file uri is not null and the file is empty, remove it
        currentFileUri?.let {
            val eventList = readLines(currentFileUri)
            if (eventList == null || eventList.isEmpty()) {
                deleteFile(it)
            }
        }
        return newFileName
    }

    companion object {
        private const val COMPONENT = "PersistentStorage"

        private const val MAX_SIZE: Long = 3 * 3 * 1024 * 1024 // 9MB
        /**
         * NUL marks record boundaries, which is why writeData rejects records that contain it.
         */
        private const val DELIMITER = "\u0000"

        private const val CURRENT_FILE_URI_KEY = "persistent-storage-current-file-uri"
        private const val SEQUENCE_FILE_NAME_PREFIX = "replay-sequence-"
    }
}
