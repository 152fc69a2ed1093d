/*
 * A suspend lambda that runs one of three storage jobs on a session replay object, picked by mode.
 * Mode 0 flushes storage. Mode 1 flushes and then turns recording off while holding the
 * replayState lock. Any other mode trims storage down toward storageLimitBytes. invoke builds a
 * fresh instance for its mode and runs it at once; none of the jobs suspend, so each returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
class SessionReplayLambda(
    @JvmField val sessionReplay: com.amplitude.android.sessionreplay.a,
    continuation: Continuation<*>?,
    @JvmField val mode: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * Any mode other than 0 or 1 becomes 2, the trim job.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0 -> SessionReplayLambda(sessionReplay, completion, 0)
            1 -> SessionReplayLambda(sessionReplay, completion, 1)
            else -> SessionReplayLambda(sessionReplay, completion, 2)
        } as Continuation<Unit>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val completion = continuation as Continuation<*>
        return when (mode) {
            0 -> SessionReplayLambda(sessionReplay, completion, 0).invokeSuspend(Result.success(Unit))
            1 -> SessionReplayLambda(sessionReplay, completion, 1).invokeSuspend(Result.success(Unit))
            else -> SessionReplayLambda(sessionReplay, completion, 2).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                result.getOrThrow()
                sessionReplay.storage.flush()
                return Unit
            }
            1 -> {
                result.getOrThrow()
                sessionReplay.storage.flush()
                // The recording flag is written while holding replayState's monitor.
                synchronized(sessionReplay.replayState) {
                    sessionReplay.replayState.recording = false
                }
                return Unit
            }
            else -> {
                result.getOrThrow()
                with(sessionReplay) {
                    val totalSize = storage.totalSize()
                    // When the total is at or below the limit, nothing is deleted.
                    if (totalSize > storageLimitBytes) {
                        val sessionQueue = ArrayDeque<String>()
                        val sessionFilesMap = mutableMapOf<String, MutableList<String>>()

                        // Group the file names by their prefix up to the first '-'
                        storage.listFileNames().forEach {
                            // For example, "abc-1" and "abc-2" are both grouped under "abc".
                            val sessionId = it.substring(0, it.indexOf('-'))
                            // The first file of a session queues its ID, so sessionQueue keeps IDs
                            // in the order the listing first shows them.
                            sessionFilesMap[sessionId]?.run { add(it) } ?: run {
                                sessionQueue.addLast(sessionId)
                                sessionFilesMap[sessionId] = mutableListOf(it)
                            }
                        }

                        // The last session in the queue is never deleted
                        var deleteSize = 0L

                        // Deletes whole sessions from the front of the queue and always keeps the
                        // last one. With a limit of 100, a total of 250 and sessions A=120, B=80,
                        // C=50, A and B are removed, leaving 50, and C stays.
                        while (sessionQueue.size > 1 && (totalSize - deleteSize) > storageLimitBytes) {
                            val currentSessionId = sessionQueue.removeFirst()
                            sessionReplayLogger.warn(
                                "Storage limit reached, removing storage of $currentSessionId",
                            )
                            sessionFilesMap[currentSessionId]?.forEach { fileName ->
                                runCatching {
                                    val file = File(storage.directory, fileName)
                                    // A missing file counts as -1, which the check below keeps out
                                    // of deleteSize, so missing files can cause more sessions to
                                    // be deleted.
                                    val fileSize = if (!file.exists()) {
                                        storage.logger.d(StringMessageLambda(fileName, 8))
                                        -1L
                                    } else {
                                        file.length()
                                    }
                                    if (fileSize > 0L) {
                                        deleteSize += fileSize
                                    }
                                    // deleteFile is called even for missing files; a failure is
                                    // logged and the loop moves on to the next file.
                                    storage.deleteFile(fileName)
                                }.onFailure { error ->
                                    sessionReplayLogger.d(ThrowableMessageLambda(error, 4))
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
