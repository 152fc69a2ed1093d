/*
 * Runs one of three file chores, chosen by the operationType given at construction. Type 0 trims a
 * directory to its 100 newest files. Type 1 zips a session's screenshots folder into its zip file
 * and then removes the folder. Any other value sums the byte size of logs and screenshots across a
 * list of sessions. invoke casts its untyped input to the type the chosen chore expects, so the
 * caller must pass a matching input. The zip step goes through the shared zipFiles helper.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

internal class FileOperationTask(private val operationType: Int) : LogOperation {

    // Keeps the 100 most recent files in the directory and deletes the older ones.
    fun deleteOldestFiles(input: TreeNode2) {
        // runCatching is inline, so the return inside it leaves deleteOldestFiles at once when
        // fewer than 100 files exist, and the log call below is skipped.
        val result = runCatching {
            EventFilter.logInfo("[File Op] Deleting oldest files on limit 100 in parent directory $input")
            // Sorting puts the oldest first, so deleting the first overflow entries keeps the
            // newest. A null listing counts as empty.
            val errorFiles = input.listFiles()?.sortedBy { it.lastModified() } ?: emptyList()
            // For example, 103 files give an overflow of 3, so the three oldest are deleted and
            // 100 remain. Exactly 100 files give 0, and nothing is deleted.
            val overflow = errorFiles.size - 100
            if (overflow < 0) {
                return
            }
            for (i in 0 until overflow) {
                AppContextHolder.deleteFileSafely(errorFiles[i])
            }
        }
        val msg = EventFilter.buildMessage("[File Op] Error while deleting oldest files on limit.")
        // The runCatching result is passed to the log call with the message, so a failure inside
        // the block is handed over rather than thrown.
        AppIdentityAccessor.log(result, 6, msg, null)
    }

    @Throws(com.instabug.library.sessionreplay.monitoring.j::class)
    override fun invoke(input: Any): Any {
        return when (operationType) {
            0 -> {
                deleteOldestFiles(input as TreeNode2)
            }

            1 -> {
                val cacheManager = input as SessionFiles
                try {
                    // Get all files in the screenshots directory
                    val screenshotsDirFiles = TreeNode2(cacheManager.sessionDirectory, "screenshots").listFiles()

                    if (screenshotsDirFiles != null) {
                        val filesToZip = ArrayList<File>()

                        // Only include files, not directories
                        for (file in screenshotsDirFiles) {
                            // Subdirectories are left out because each archive entry is written
                            // from a single flat file.
                            if (!file.isDirectory) {
                                filesToZip.add(file)
                            }
                        }

                        // The folder is deleted only after zipFiles returns, so a failed zip
                        // leaves the screenshots on disk. A folder that holds no files is neither
                        // zipped nor deleted.
                        if (filesToZip.isNotEmpty()) {
                            // Create zip file
                            zipFiles(cacheManager.screenshotsZipFile, filesToZip)

                            // Delete directory after zipping screenshot
                            FileDeleter.deleteDirectory(TreeNode2(cacheManager.sessionDirectory, "screenshots"))
                        }
                    }
                } catch (throwable: Throwable) {
                    // Any failure here, including one from the deletion, is rethrown wrapped with
                    // this code and message.
                    throw com.instabug.library.sessionreplay.monitoring.j("555", "Failed to zip screenshots", throwable)
                }
            }

            else -> {
                // computeTotalSizeBytes
                val cacheManagers = input as List<SessionFiles>
                var totalSize: Long = 0
                for (cacheManager in cacheManagers) {
                    // The logs file is used when it exists, otherwise logsCpFile, so at most one
                    // of them is counted.
                    val logsSize = if (cacheManager.logsFile.exists()) {
                        cacheManager.logsFile.length()
                    } else if (cacheManager.logsCpFile.exists()) {
                        cacheManager.logsCpFile.length()
                    } else {
                        0L
                    }

                    val screenshotsDir = TreeNode2(cacheManager.sessionDirectory, "screenshots")
                    val files = if (screenshotsDir.exists()) screenshotsDir.listFiles() else null
                    // For example, a screenshots folder with files of 500 and 700 bytes plus a
                    // 2000-byte logs file adds 3200 to the total. The zip's size counts only when
                    // the folder is missing or cannot be listed.
                    val decorationSize = if (files != null) {
                        var size: Long = 0
                        for (cacheManagerFile in files) {
                            size += cacheManagerFile.length()
                        }
                        size
                    } else if (cacheManager.screenshotsZipFile.exists()) {
                        cacheManager.screenshotsZipFile.length()
                    } else {
                        0L
                    }

                    totalSize += logsSize + decorationSize
                }

                return totalSize
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(com.instabug.library.sessionreplay.monitoring.e::class, IOException::class)
        fun zipFiles(zipFilePath: File, files: ArrayList<File>) {
            // Ensure directory exists
            val parentDir = zipFilePath.getParentFile()
            if (parentDir != null && !parentDir.exists()) {
                AppContextHolder.createDirectories(parentDir)
            }

            // Create zip file if it doesn't exist
            if (!zipFilePath.exists()) {
                AppContextHolder.createFileSafely(zipFilePath)
            }

            val zipOutputFile: File? = AppContextHolder.resolveZipOutput(zipFilePath)
            // A null output stops the work before any stream is opened.
            if (zipOutputFile == null) {
                throw com.instabug.library.sessionreplay.monitoring.e(zipFilePath.toString())
            }
            ZipOutputStream(FileOutputStream(zipOutputFile)).use { zipOut ->
                val buffer = ByteArray(1024)

                for (file in files) {
                    FileInputStream(file).use { fis ->
                        val entry = ZipEntry(file.getName())
                        zipOut.putNextEntry(entry)

                        var length: Int
                        // read returns -1 at the end of the stream, which ends the loop. Each
                        // chunk of up to 1024 bytes is copied as it is read.
                        while ((fis.read(buffer).also { length = it }) > 0) {
                            zipOut.write(buffer, 0, length)
                        }
                    }
                }
            }
        }
    }
}
