/*
 * Runs one of two background jobs chosen by taskType. TASK_CLEANUP (0) deletes ANR state files
 * whose session is gone, then starts the ANR uploader when saved ANR records exist. Any other
 * value pushes the latest remote configs to the owner's session callbacks and then to its config
 * updater. Both paths reach shared state only through owner.
 */
package unnamed

class AnrCleanupRunnable(val owner: FeatureFlagsSync, val taskType: Int) :
    Runnable {

    override fun run() {
        when (taskType) {
            TASK_CLEANUP -> {
                val anrFeatureFlags = owner.featureFlags() as AnrFeatureFlags
                if (anrFeatureFlags.isAnrBuildAvailable()) {
                    // Stale files are removed before records are counted, and the uploader is
                    // started only when the table holds at least one row; an empty table leaves it
                    // uninitialized.
                    cleanStaleANRState()
                    val database = DatabaseManager.getInstance().openDatabase()
                    val numberOfANRRecords = database.countRecordsInTable("anrs_table").toInt()
                    synchronized(database) {}
                    if (numberOfANRRecords > 0) AnrUploader.getInstance().initialize()
                }
            }

            else -> {
                val configsResponse = ByteStringFactory.getConfigsResponse()
                // Nothing is pushed unless both the response and the config are present; callbacks
                // get the string map before the updater runs with the current feature flags.
                if (configsResponse != null) {
                    val config = ByteStringFactory.getConfig()
                    if (config != null) {
                        val stringConfigs = MapUtils.toStringMap(config.values)
                        (owner.sessionCallbacks.value as SessionCallbacks).onConfigsChanged(stringConfigs)
                        (owner.configUpdater.value as ConfigUpdater).update(owner.featureFlags())
                    }
                }
            }
        }
    }

    private fun cleanStaleANRState() {
        // Holds the AppUtils5 class lock for the whole scan and delete, so two runs of this
        // cleanup never work on the same files at once.
        synchronized(AppUtils5::class.java) {
            val anrStaleFiles = FileUtils2.listMatchingFiles("files:anr_state:")
            if (anrStaleFiles.isNotEmpty()) {
                logDebug("BELMETOR-CR", "Found " + anrStaleFiles.size + " stale ANR state files on disk, cleaning ...")
                val activeSessions = ViewVisibilityUtils.getSessionIds()
                for (waitingFile in anrStaleFiles) {
                    try {
                        val fileName = waitingFile.name
                        // The text after "anr_state" plus one separator character (the + 10) is
                        // the session key: a name "anr_state_abc" gives "abc", and the file is
                        // kept if any non-null active session id contains it.
                        if (activeSessions.any { session ->
                                session != null &&
                                    session.contains(fileName.substring(fileName.indexOf("anr_state") + 10))
                            }
                        ) {
                            continue
                        }
                        // Delete the state file as its session no longer exists
                        val wasDeleted = waitingFile.delete()
                        if (wasDeleted) {
                            logDebug("BELMETOR-CR", "file $fileName is deleted")
                        } else {
                            logDebug("BELMETOR-CR", "file $fileName is not deleted")
                        }
                    } catch (e: Exception) {
                        // A failure on one file is logged and reported, then the loop moves on to
                        // the next file.
                        logError("BELMETOR-CR", "Error: " + e.message + " while cleaning stale ANR state files")
                        ViewVisibilityUtils.reportError(
                            0,
                            "can't clean Stale ANR State Files",
                            e
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val TASK_CLEANUP: Int = 0
    }
}
