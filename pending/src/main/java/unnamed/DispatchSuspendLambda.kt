package unnamed

/**
 * invoke ignores both kind and scope and only forwards result.
 */
class DispatchSuspendLambda(
    val kind: Int,
    val callback: Callback2,
    val result: SyncResult
) : suspend (TaskScope) -> Unit {
    // Every kind hands the result to the callback the same way.
    override suspend fun invoke(scope: TaskScope) {
        callback.accept2(result)
    }
}
