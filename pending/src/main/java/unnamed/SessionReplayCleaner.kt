/*
 * Runs session-replay cleanup work as a job executor. It keeps a rate limiter built from the
 * session-replay files holder and a `DatabaseFunction` over the same directory and metadata store.
 * `initialize` submits `JobRunnable(this, 18)` under the "CORE" key. The helpers either delete a
 * session's metadata and files, or mark it ready for screenshot sync and remove its logs file.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager

internal class SessionReplayCleaner(
    val networkManager: NetworkManager,
    val metadataHandler: SessionReplayMetadataDao,
    val filesDirectory: FilesDirectory,
    val configurations: ConfigurationsProvider
) : BelmetorJobExecutor() {

    val rateLimiter = RateLimitGuard(
        SessionFilesHolder(FeatureInfo.SESSION_REPLAY),
        DatabaseFunction(
            filesDirectory,
            metadataHandler,
            9
        ),
        FeatureInfo.SESSION_REPLAY
    )

    override fun initialize() {
        executeJob("CORE", JobRunnable(this, 18))
    }

    fun deleteSessionFiles(metadata: SessionMetadata) {
        EveLogger.log(3, "No logs or screenshots found for session ${metadata.uuid}, deleting...")
        val sessionId = metadata.uuid
        // The metadata row is removed before the session's files are deleted.
        metadataHandler.deleteSession(sessionId)
        filesDirectory.delete(SessionFilesOperation(sessionId, 0))
    }

    fun markReadyForScreenshotsSync(
        metadata: SessionMetadata,
        files: SessionFiles
    ) {
        // Both the stored status and the in-memory `metadata` object get the same value, so later
        // code reading either sees the same state.
        metadataHandler.updateStatus(metadata.uuid, "READY_FOR_SCREENSHOTS_SYNC")
        metadata.status = "READY_FOR_SCREENSHOTS_SYNC"
        files.getLogsCpFile().let {
            // If the logs file does not exist, the method returns without deleting anything.
            if (!it.exists()) return
            it.delete()
        }
    }

}
