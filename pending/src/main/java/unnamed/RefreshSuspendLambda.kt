/*
 * Ignores its scope argument and calls refresh on the held view model.
 */
package unnamed

class RefreshSuspendLambda(
    private val viewModel: ChatViewModel
) : suspend (at3) -> Unit {
    override suspend fun invoke(scope: at3) {
        viewModel.refresh()
    }
}
