/*
 * Offers a helper that copies the trace stream of an ApplicationExitInfo into a file, and the
 * class keeps the cache directory and providers it is built with.
 */
package unnamed

import com.instabug.commons.caching.SessionCacheDirectory
import android.app.ApplicationExitInfo
import java.io.File
import java.io.IOException

internal class ExitInfoCache(
    private val crashesCacheDir: SessionCacheDirectory,
    exitInfoExtractor: AppInfoProvider,
    private val reproScreenshotsDir: ScopeProvider,
    private val configurationsProvider: AnrSettingsProvider
) {

    companion object {

        @Throws(IOException::class)
        fun readExitTrace(directory: File, entry: ExitInfoEntry): Boolean {
            return (entry.exitInfo.value as ApplicationExitInfo).traceInputStream?.use { inputStream ->
                directory.outputStream().use { outputStream -> inputStream.copyTo(outputStream) }
                true
            } ?: false
        }
    }

}
