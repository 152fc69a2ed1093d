/*
 * Writes a termination snapshot JSON file into the sandbox directory on a schedule, and subclasses
 * build the snapshot in getSnapshot. Each run renames the current file to an old copy and passes
 * that copy's parsed JSON to the getter. It then writes the new snapshot and finally deletes the
 * old copy.
 */
package unnamed

import android.content.Context
import java.nio.charset.StandardCharsets
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONObject

abstract class TerminationSnapshotWriter(
    val configurations: TerminationConfigurations,
) : ScheduledTask(configurations.executor as ScheduledExecutorService) {
    override val period: Long
        get() = 2L
    override val retryCount: Int
        get() = 2

    /**
     * This method has to be overridden by the child class
     * @param context - the context needed by the child
     * @param snapshotJson - an optional preexisting Snapshot. This can be null.
     */
    abstract fun getSnapshot(context: Context, snapshotJson: JSONObject?): TerminationSnapshot

    override fun runTask() {
        // If the thread has been interrupted, this run writes nothing and cleans nothing up.
        if (Thread.currentThread().isInterrupted) return
        writeSnapshot(::getSnapshot)
    }

    /**
     * Write a snapshot to disk.
     * @param snapshotGetter - callback to create the snapshot.
     */
    fun writeSnapshot(
        snapshotGetter: (context: Context, snapshotJson: JSONObject?) -> TerminationSnapshot,
    ) {
        // Without a sandbox directory the method returns at once, before any rename or cleanup.
        val sandboxPackagePath = this.configurations.sandboxDirectory() ?: return
        val snapshotFile = TerminationSnapshotFiles.getTerminationSnapshot(sandboxPackagePath).takeIf { it.exists() }

        // The rename comes first so the previous snapshot can still be read as input for the new
        // one, under the base name with "-old.json" added.
        if (snapshotFile != null) {
            SnapshotFileUtils.renameInSameDirectory(
                snapshotFile,
                baseName = snapshotFile.getBaseName() + "-old.json",
            )
        }
        val context = this.configurations.appContext()

        // Without a context no new file is written, but the renamed copy is still deleted at the
        // end.
        if (context != null) {
            if (sandboxPackagePath.exists().not()) {
                sandboxPackagePath.mkdirs()
            }
            val oldSnapshotJson =
                TerminationSnapshotFiles.getOldTerminationSnapshot(sandboxPackagePath).takeIf { it.exists() }?.let {
                    SnapshotFileUtils.readJsonFile(it)
                }
            val newSnapshot =
                snapshotGetter.invoke(context, oldSnapshotJson)
            val snapshotText = newSnapshot.toJsonString().toString()
            val dumpFile = TerminationSnapshotFiles.getTerminationSnapshot(sandboxPackagePath)

            // runCatching catches write errors here instead of letting them propagate, so the
            // cleanup below still runs.
            runCatching {
                FileWriterUtils.writeText(
                    dumpFile,
                    snapshotText,
                    StandardCharsets.UTF_8,
                )
            }.resultOr(
                null,
                "Error while writing text file.",
                false,
            )
        }
        // The old copy is removed whether or not the write succeeded.
        TerminationSnapshotFiles.getOldTerminationSnapshot(sandboxPackagePath).takeIf { it.exists() }?.let {
            it.delete()
        }
    }
}
