/*
 * Locates a repro-screenshots directory under the app's root storage directory and cleans out old
 * subdirectories. Directory work runs on the executor under one task name: construction queues a
 * BackgroundTask, and awaitScreenshotsDir blocks on a CallableLambda.
 */
package unnamed

import java.io.File

class ReproScreenshotsManager(val executor: ExecutorHandle) {

    val spanId: String = SpanIdProvider.spanId.value

    val dirStates: LinkedHashMap<Int, Boolean> = LinkedHashMap()

    init {
        executor.execute(
            "repro-screenshots-dir-op-exec",
            BackgroundTask(this, 8)
        );
    }

    fun getScreenshotsDir(): File? {
        val rootDir = ContextProvider.getAppContext()
            ?.let { StorageDirectories.getRootDirectory(it) }
        // The result is null when there is no app context or root directory, and nothing is
        // created here.
        return rootDir?.let { File(it, "repro-screenshots") }
    }

    fun listOldDirs(forSpanOnly: Boolean): List<File> {
        val result = runCatching {
            val dir = getScreenshotsDir()?.takeIf { it.exists() }
            // A missing directory or a null listing gives an empty list.
            dir?.listFiles(NameFileFilter(this, forSpanOnly))?.toList() ?: emptyList()
        }
        return ResultLogging.getOrLog(
            12,
            "Couldn't retrieve repro screenshots old dirs.",
            result,
            emptyList<File>()
        ) as List<File>
    }

    fun cleanse() {
        val result = runCatching {
            // Old dirs are deleted only when no tracked dir is flagged false
            if (dirStates.all { (_, inProgress) -> inProgress }) {
                listOldDirs(forSpanOnly = false).forEach(FileDeleter::deleteFile)
                dirStates.keys.forEach { dirStates[it] = false }
            }
        }
        ResultLogging.logFailure(result, 6, "Couldn't cleanse repro screenshots dirs.", null)
    }

    /**
     * Blocks the caller until the submitted task finishes.
     */
    fun awaitScreenshotsDir(): File? =
        executor.submit("repro-screenshots-dir-op-exec", CallableLambda(this, 6)).get() as File?
}
