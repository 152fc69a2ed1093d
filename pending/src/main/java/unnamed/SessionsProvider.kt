/*
 * When invoked, it lists the old session directories from the crash cache and reads the
 * first-foreground timestamp from the database. It then validates and migrates each directory in
 * turn. It records every migration result, plus the directory names that no result's description
 * matches. It returns that state only when a timestamp exists, and otherwise returns
 * SharedInstance.
 */
package unnamed

import com.instabug.commons.caching.SessionCacheDirectory
import android.content.Context
import java.io.File

class SessionsProvider(
    private val context: Context?,
    private val crashesCacheDir: SessionCacheDirectory,
    private val validator: NativeScreenLoadingStagesValidator,
    private val firstFgProvider: FirstFgProvider,
    private val cachingManager: CachingManager,
    private val reproScreenshotsDir: ReproScreenshotsManager,
) : SessionsSource {

    private lateinit var oldSessionsDirectories: List<File>
    private var firstFgTimestamp: Long? = null
    override operator fun invoke(): SessionsState {
        oldSessionsDirectories = crashesCacheDir.getOldSessionsDirectories()
        firstFgTimestamp = firstFgProvider.getFirstFgFromDb()
        // The sequence validates and migrates one directory before moving to the next. toList
        // forces all of them to run.
        val migrateResults = oldSessionsDirectories
            .asSequence()
            .onEach(::validate)
            .map(::migrate)
            .toList()

        // Results with a null description are dropped. For example, with dirs a, b, c and
        // descriptions a, null, c, sessionsToMigrate is [b].
        val successfullyMigrated = migrateResults.mapNotNull { it.description }
        val sessionsToMigrate = oldSessionsDirectories.map { it.name }.filter { it !in successfullyMigrated }
        val migratedSessionsState = MigratedSessionsState(
            migrateResults, oldSessions = sessionsToMigrate
        )
        // Migration runs even when the timestamp is null, but its state is then discarded.
        return firstFgTimestamp?.let { migratedSessionsState } ?: SharedInstance
    }

    private fun validate(sessionDir: File) {
        validator.validate(sessionDir)
    }

    private fun migrate(sessionDir: File) = cachingManager.migrate(sessionDir)

}
