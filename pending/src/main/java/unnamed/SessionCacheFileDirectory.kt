/*
 * Points a file cache at the current session's background ANR directory or its termination
 * directory, chosen by isBgAnr. With no current session, it returns null.
 */
package unnamed

import com.instabug.commons.caching.FileCacheDirectory
import com.instabug.commons.caching.SessionCacheDirectory
import java.io.File

class SessionCacheFileDirectory(
  private val parentDir: SessionCacheDirectory,
  private val isBgAnr: Boolean
) : FileCacheDirectory {
  override fun getFileDirectory(): File? {
    val dir = parentDir.currentSessionDirectory?.run {
      if (isBgAnr) bgAnrDirectory() else getTerminationDir()
    }
    return dir
  }

  override fun deleteFileDir() {
    clearCache()
  }
}
