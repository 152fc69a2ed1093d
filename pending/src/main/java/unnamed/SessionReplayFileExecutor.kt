/*
 * Wraps each operation in a StoreTask with mode 1 and returns it as a FutureTask, while
 * scheduleTask stores the session id in directoryPath on the same named executor.
 */
package unnamed

import java.io.File
import java.util.concurrent.FutureTask

/**
 * Runs session replay directory operations on the "SR-dir-exec" executor thread.
 */
class SessionReplayFileExecutor(
    private val executor: ExecutorHandle,
) {
    var directoryPath: String? = null

    fun runOperation(operation: FileOperation): FutureTask<*> =
        executor.submit(
            "SR-dir-exec",
            StoreTask(
                this, operation, 1,
            ),
        )

    /**
     * Returns null when no context is available.
     */
    fun sessionReplayDirectory(): File? =
        ContextProvider.context
            ?.let { File(StateFlowFactory.filesDirectory(it), "session-replay") }

    fun scheduleTask(sessionId: String) {
        executor.execute(
            "SR-dir-exec",
            Runnable { this.directoryPath = sessionId },
        )
    }
}
