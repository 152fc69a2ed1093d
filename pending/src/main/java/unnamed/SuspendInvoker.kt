/*
 * Suspend lambda that ignores its scope argument and calls ChatViewModel2.refresh on the stored
 * view model.
 */
package unnamed

class SuspendInvoker(
    private val owner: ChatViewModel2,
) : suspend (CoroutineContextOwner) -> Unit {
    override suspend fun invoke(scope: CoroutineContextOwner) {
        ChatViewModel2.refresh(owner)
    }
}
