/*
 * Periodically writes a JSON snapshot of state into the saving directory, running on the
 * configuration's scheduled executor through ScheduledTask2. Each run renames any existing
 * snapshot.json to snapshot-old.json, writes a fresh snapshot, and then deletes the old copy
 * unless the write threw. onTick adds this task to the registry's subscribers and onStop removes
 * it.
 */
package unnamed

import java.io.File
import java.nio.charset.StandardCharsets
import java.util.concurrent.ScheduledExecutorService

internal class StateSnapshotCaptor
internal constructor(
    private val configurations: ActivityCallback,
    private val lifecycleOwner: NotificationRegistry,
) : ScheduledTask2(configurations.scheduledExecutor as ScheduledExecutorService) {

    companion object {
        /**
         * Both helpers join the directory's absolute path and a fixed file name; they differ only
         * in that name.
         */
        fun snapshotFile(sdkTempDirectory: File) =
                File("${sdkTempDirectory.absolutePath}${File.separator}$snapshotFileName")

        fun snapshotOldFile(sdkTempDirectory: File) =
                File("${sdkTempDirectory.absolutePath}${File.separator}$snapshotOldFileName")

        private const val snapshotOldFileName = "snapshot-old.json"
        private const val snapshotFileName = "snapshot.json"
    }

    override fun runTask() {

        // On an interrupted thread the whole pass is skipped and the files stay as they are.
        if (!Thread.currentThread().isInterrupted) {

            // A null saving directory also skips the pass.
            configurations.savingDirectory()?.let { sdkTempDirectory ->

                snapshotFile(sdkTempDirectory)
                        .takeIf { it.exists() }
                        ?.let { old ->
                            // Rename snapshot.json to old if it exists
                            old.renameInSameDirectory(snapshotOldFile(sdkTempDirectory).name)
                        }

                // create the root directory that will hold the new snapshot file
                snapshotFile(sdkTempDirectory).parentFile
                        ?.takeIf { !it.exists() }
                        ?.mkdirs()

                // create the new snapshot file if it doesn't exist
                snapshotFile(sdkTempDirectory)
                        .takeIf { !it.exists() }
                        ?.createNewFile()

                // Writing the new snapshot file
                configurations.contextProvider()?.let { context ->
                    val config = StateBuilderBase(context).build(false)
                    config.configValue = ConfigManager3.getInstance().value
                    // Maps each of the keys 8, 16 and 64 to a status: 3 if the matched object is
                    // selected, otherwise 1 if it is visible, otherwise 0. A null object gives 0.
                    // For example, a visible but unselected object for key 16 yields 16 → 1.
                    config.monitorStates = listOf(8, 16, 64).associateWithTo(HashMap()) {
                        when (it) {
                            6 -> CrashLazyHolder.getMonitor()
                            8 -> CrashContext.getMonitor()
                            16 -> LazyDispatchers.getDispatcher()
                            32 -> NetworkModule.getMonitor()
                            64 -> ReflectiveCache.getSharedInstance()
                            else -> null
                        }.let { m ->
                            when {
                                m?.isSelected == true -> 3
                                m?.isVisible == true -> 1
                                else -> 0
                            }
                        }
                    }
                    // Runs after both fields are set and before toJson, so anything it changes on
                    // config is serialized.
                    prepareSnapshotState(config)
                    val json = config.toJson()
                    // On a write failure the pass ends here and the old file is kept.
                    runCatching {
                        snapshotFile(sdkTempDirectory).writeText(json, StandardCharsets.UTF_8)
                    }.onFailure { return }
                }
                // Reached after a successful write, or when no context was available and nothing
                // was written; in both cases snapshot-old.json is removed.
                attemptDeleteOldSnapshot(snapshotOldFile(sdkTempDirectory))
            }
        }
    }

    private fun attemptDeleteOldSnapshot(oldSnapshotFile: File) {
        // The existence check avoids calling delete on a missing file, and delete's boolean result
        // is ignored.
        if (oldSnapshotFile.exists()) {
            oldSnapshotFile.delete()
        }
    }

    override fun getPeriod(): Long {
        // Returns 5; the unit is decided by ScheduledTask2, not here.
        return 5
    }

    override fun getRetryCount(): Int {
        return 1
    }

    override fun onStop() {
        lifecycleOwner.subscribers.remove(this)
        SdkLogHelper.logWarning("Shutting down state snapshot captor")
    }

    override fun onTick() {
        lifecycleOwner.subscribers.add(this)
        SdkLogHelper.logWarning("Starting state snapshot captor")
    }
}
