/*
 * Factories for deferred lambdas: two build diagnostic strings from a snapshot result or summary,
 * and one posts a tag call onto the scheduler's executor.
 */
package unnamed

public fun snapshotMessage(snapshot: Result<*>, reset: Long): () -> Any =
        { "snapshot ${snapshot.exceptionOrNull()?.message} @ $reset ms" }

public fun scheduleTag(scheduler: SnapshotTagScheduler, durationMs: Long): () -> Any =
        { scheduler.executor.execute { scheduler.tag(durationMs) } }

public fun summaryMessage(summary: SnapshotSummary, reset: Long): () -> Any =
        { "===== ${summary.key} - 0ms - ${reset}ms - 0ms - ${summary.count} snapshots" }
