/*
 * Runs one events fetch on the view model's repository, picked by label: 0 hosting, 1 past, 2
 * upcoming, any other attending. Labels 0 and 1 pass failures to handleError, then dispatch a
 * CoroutineStateMachine for their list type.
 */
package unnamed

class StateSuspendLambda(
    @JvmField val viewModel: EventsListViewModel,
    @JvmField val label: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (label) {
            0 -> {
                try {
                    (viewModel.repository as EventsRepositoryImpl).fetchHosting()
                } catch (exception: Throwable) {
                    viewModel.handleError(exception, false)
                }

                // Because isLoading is set right after dispatching, a later run finds it true and
                // skips the dispatch.
                if (!viewModel.isLoading) {
                    viewModel.dispatch(CoroutineStateMachine(viewModel, EventsListType.HOSTING, null, 6))
                    viewModel.isLoading = true
                }
            }

            1 -> {
                try {
                    (viewModel.repository as EventsRepositoryImpl).fetchPast()
                } catch (e: Throwable) {
                    viewModel.handleError(e, false)
                }
                if (!viewModel.isLoading) {
                    viewModel.dispatch(CoroutineStateMachine(viewModel, EventsListType.PAST, null, 6))
                    viewModel.isLoading = true
                }
            }

            // Labels 2 and up catch nothing, so a failed fetch reaches the caller of invoke.
            2 -> (viewModel.repository as EventsRepositoryImpl).fetchUpcoming()
            else -> (viewModel.repository as EventsRepositoryImpl).fetchAttending()
        }
    }
}
