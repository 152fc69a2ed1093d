/*
 * Runs one file operation chosen by type. Type 0 GZIP-compresses a session's logs file into its
 * compressedLogsFile and then passes the logs file to SdkHelpers.getTerminationSnapshot. Any other
 * type sorts a directory's files with FileComparators(6) and passes the first one to the same
 * helper. A compression failure is rethrown as c. A failure in the directory branch goes to report
 * instead of propagating.
 */
package unnamed

import com.instabug.library.sessionreplay.monitoring.c
import com.instabug.library.sessionreplay.monitoring.e
import java.io.FileOutputStream
import java.util.zip.GZIPOutputStream

class LogFileCompressor(val type: Int) : FileOperation {
    @Throws(c::class)
    override fun invoke(fileAbstraction: Any) {
        when (type) {
            // The casts run outside runCatching, so an argument of the wrong type fails with
            // ClassCastException rather than c.
            0 -> compressLogs(fileAbstraction as SessionFiles)
            else -> deleteOldestBatch(fileAbstraction as DirectoryFile)
        }
    }

    private fun compressLogs(directory: SessionFiles) {
        // Every exception in this block, including e from the missing-target case, is rethrown as
        // c with the original as its cause. If the logs file does not exist, nothing happens.
        runCatching {
            // Get logs file only if it exists.
            directory.logsFile.takeIf { it.exists() }?.let { logsFile ->
                logsFile.inputStream().use { fis ->
                    val compressedFile = directory.compressedLogsFile

                    // Ensure parent directories exist if needed
                    compressedFile.parentFile?.takeIf { !it.exists() }?.let {
                        SdkHelpers.createDirectories(it)
                    }

                    // Ensure the compressed file exists
                    if (!compressedFile.exists()) {
                        SdkHelpers.createFileSafely(compressedFile)
                    }

                    // A null target aborts before anything is written, and onFailure wraps the
                    // resulting e.
                    val target =
                        SdkHelpers.resolveCompressedTarget(compressedFile)
                            ?: throw e(
                                directory.compressedLogsFile.toString(),
                            )

                    // Use GZIP compression
                    GZIPOutputStream(FileOutputStream(target)).use { gzipOut ->
                        fis.copyTo(gzipOut, 1024)
                    }
                }
            }

            // Delete the original logs file after successful compression.
            directory.logsFile.takeIf { it.exists() }?.let {
                // This line is reached only if compression finished without throwing, since
                // runCatching stops at the first exception.
                SdkHelpers.getTerminationSnapshot(it)
            }
        }.onFailure { exception ->
            throw c("554", "Failed to compress logs file", exception)
        }
    }

    private fun deleteOldestBatch(directory: DirectoryFile) {
        runCatching {
            // A null listing skips the call. An empty listing makes first() throw
            // NoSuchElementException, which is reported instead of thrown.
            directory.listFiles()?.sortedWith(FileComparators(6))?.first()
                ?.let {
                    SdkHelpers.getTerminationSnapshot(it)
                }
        }.report(
            6,
            "[File Op] Failed to deleted oldest batch file (Hub Op).",
            null,
        )
    }
}
