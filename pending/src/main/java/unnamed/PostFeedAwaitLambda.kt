/*
 * Case 0 runs a MultiTaskSuspendLambda through the owner's retry service; any other case awaits
 * the owner.
 */
package unnamed

class PostFeedAwaitLambda(private val caseId: Int, private val owner: RetryingCall) {
    suspend operator fun invoke(scope: CoroutineContextOwner): Any? = when (caseId) {
        0 -> owner.callRetryService.execute(MultiTaskSuspendLambda(14, owner, null))
        else -> owner.await()
    }
}
