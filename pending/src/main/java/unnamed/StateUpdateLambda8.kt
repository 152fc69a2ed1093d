/*
 * When invoked, it rewrites the view model's results for the current type with a compare-and-set
 * loop, retrying until no concurrent change intervenes.
 */
package unnamed

class StateUpdateLambda8(
    private val viewModel: SearchViewModel2,
    private val currentType: Any?,
) : suspend (Any?, Throwable) -> Unit {

    override suspend fun invoke(collector: Any?, error: Throwable) {
        val state = viewModel._state
        do {
            val current = state.value
            val updated = current.copy(results = current.updatedResults(currentType, false))
        } while (!state.compareAndSet(current, updated))
    }
}
