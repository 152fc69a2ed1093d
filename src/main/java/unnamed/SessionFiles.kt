/*
 * Builds paths for one session's log and screenshot files under a session subdirectory.
 */
package unnamed

import java.io.File

class SessionFiles(private val baseDirectory: File, private val sessionId: String) {

    /**
     * The path is built anew on each access, and no directory is created on disk.
     */
    val sessionDirectory: File
        get() = File(baseDirectory, sessionId)

    fun getLogsCpFile(): File {
        return File(sessionDirectory, "logs-cp.txt")
    }

    fun getLogsFile(): File {
        return File(sessionDirectory, "logs.txt")
    }

    fun getScreenshotsZipFile(): File {
        return File(sessionDirectory, "screenshots-cp.zip")
    }
}
