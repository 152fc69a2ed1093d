package unnamed

import com.instabug.library.util.TimeUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.text.format.DateUtils
import java.io.File

/**
 * Creates a new timestamp-named .txt cache file in the given directory if there is no cached file
 * from today present inside the directory, otherwise returns the latest cached file present in the
 * given directory
 *
 * @param directory `File` where cache files located
 * @return `File` new cache file or latest cache file
 */
fun getLatestFileOrCreate(directory: File): File? {
    // listFiles() returns null when the directory is missing or is not a directory, so a new file
    // is created in that case.
    val files = directory.listFiles()

    // Sort the files in the directory
    if (files?.isNotEmpty() == true) {
        val sortedFiles = files.toMutableList()
        sortList(sortedFiles)

        // get the last or the newest file
        val newestFile = sortedFiles[sortedFiles.lastIndex]
        // check if this new file is from today or not
        // if we already have this file from today, use it
        // if not, just create another file
        if (isFileFromToday(newestFile)) {
            return newestFile
        }
    }
    // create new file for cache if there no files currently available in the directory
    return createCacheFile(directory)
}

fun createCacheFile(directory: File?): File? {
    if (directory == null) return null
    // The name is the current time in milliseconds, e.g. 12345.txt, which is what
    // parseTimestampFromFileName reads back.
    val newFile = File(directory.absolutePath + '/' + TimeUtils.currentTimeMillis() + ".txt")
    // Two calls in the same millisecond produce the same name, so an existing file is returned
    // instead of failing.
    return if (newFile.exists() || newFile.createNewFile()) {
        newFile
    } else null
}

fun parseTimestampFromFileName(file: File?): Long {
    if (file == null) return -1
    return try {
        var fileName = file.name
        if (fileName.endsWith(".txt")) {
            // For example, "12345.txt" becomes 12345. Any name that is not a plain number after
            // this step gives -1.
            fileName = fileName.replace(".txt", "")
        }
        fileName.toLong()
    } catch (e: Exception) {
        -1
    }
}

fun isFileFromToday(file: File?): Boolean {
    // A -1 timestamp is never today, so files with unparseable names always cause a new file to be
    // created.
    return file?.let { DateUtils.isToday(parseTimestampFromFileName(it)) } ?: false
}

/**
 * Checks if the cache file size has reached the configured limit (20000 when no limit is configured)
 *
 * @param file The cache file
 * @return true if the cache file size is over our set limit
 */
fun isFileOverSizeLimit(file: File?): Boolean {
    if (file == null) return false
    val limit = ConfigManager.getInstance().txtFilesConfigs?.maxSize ?: 20000L
    // The check uses >=, so a file exactly at the limit counts as over it.
    return getTotalSize(file) >= limit
}

/**
 * Deletes all the local data
 */
fun deleteAllLocalData() {
    deleteAttachmentFiles()
    getAppContext()?.let { context ->
        val txtFilesDirectory = getTxtFilesDirectory(context, false)
        if (txtFilesDirectory != null && txtFilesDirectory.exists()) {
            deleteDirectoryContents(txtFilesDirectory)
            // File.delete() fails on a non-empty directory, so the contents are removed first.
            txtFilesDirectory.delete()
        }
    }
    deleteSharedPrefs()
    deletePreferences("non_fatal_state")

    // Without a context, files and preferences are already gone but the databases are left
    // untouched.
    val context = getAppContext() ?: return
    synchronized(OmpDatabaseManager.getInstance()) {
        val holder = OmpDatabaseManager.databaseHolder
        val openHelper = holder.openHelper as SQLiteOpenHelper?
        openHelper?.close()
        val database = holder.database as SQLiteDatabase?
        if (database != null) {
            database.close()
            // Cleared so the holder no longer refers to a closed database.
            holder.database = null
        }
        openHelper?.databaseName?.let { context.deleteDatabase(it) }
    }
    synchronized(ExperimentsDatabaseManager.getInstance()) {
        ExperimentsDatabaseManager.openHelper.close()
        context.deleteDatabase(ExperimentsDatabaseManager.openHelper.databaseName)
    }
    synchronized(DiagnosticsDatabaseManager.getInstance()) {
        DiagnosticsDatabaseManager.openHelper.close()
        context.deleteDatabase(DiagnosticsDatabaseManager.openHelper.databaseName)
    }
}

/**
 * Deletes the oldest file from the given directory
 */
fun deleteOldestFile(directory: File?) {
    directory?.listFiles()?.let { files ->
        if (files.isNotEmpty()) {
            val sortedFiles = files.toMutableList()
            sortList(sortedFiles)

            val oldestFile = sortedFiles[0]

            oldestFile.delete()
        }
    }
}

/**
 * Returns the value of the only attribute with the given name, failing if there is none or more than one
 */
fun XmlElement.getSingleAttribute(name: String): String {
    // single() throws for zero or several matches, and both cases become this
    // IllegalStateException.
    return runCatching { attributes.single { it.name == name }.value }
        .getOrElse {
            throw IllegalStateException(
                "Expected single attribute \"$name\" but found ${attributes.map { it.name }} on $this."
            )
        }
}

/**
 * Returns the value of the first attribute with the given name or null if there is none
 */
fun XmlElement.getAttributeOrNull(name: String): String? {
    return attributes.firstOrNull { it.name == name }?.value
}

/**
 * Returns all direct children with the given name
 */
fun XmlElement.getChildren(name: String): ArrayList<XmlElement> {
    return children.filterTo(ArrayList()) { it.name == name }
}

fun XmlElement.getSingleChildOrNull(name: String): XmlElement? {
    // singleOrNull() yields null both when there is no match and when there are several.
    return runCatching { getChildren(name).singleOrNull() }
        .getOrElse {
            throw IllegalStateException(
                "Expected single or none child \"$name\" but found ${getChildren(name).size} on $this"
            )
        }
}

fun XmlElement.getSingleChild(name: String): XmlElement {
    // Throws when the child is absent or repeated.
    return runCatching { getChildren(name).single() }
        .getOrElse {
            throw IllegalStateException(
                "Expected single child \"$name\" but found ${getChildren(name).size} on $this"
            )
        }
}
