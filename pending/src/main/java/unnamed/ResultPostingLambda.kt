/*
 * Suspend block that syncs the view model's event form. Mode 0 saves a new event, tracks it and
 * posts its id, and any other mode updates the event and posts an updated action. Throwables from
 * either branch are caught and posted as errors.
 */
package unnamed

class ResultPostingLambda2(
    val viewModel: CreateEventViewModel,
    val mode: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (mode) {
            0 -> {
                try {
                    val eventId = viewModel.createEventRepository.saveEventForSync(viewModel.eventForm)
                    // A null id means nothing is tracked or posted, and no error is posted either.
                    if (eventId != null) {
                        CreateEventViewModel.trackEventCreated(viewModel, eventId)
                        viewModel.mutableState.postValue(EventIdAction(eventId))
                    }
                } catch (throwable: Throwable) {
                    viewModel.postError(throwable, false)
                }
            }
            else -> {
                try {
                    viewModel.createEventRepository.updateEventForSync(viewModel.eventForm)
                    viewModel.mutableState.postValue(EventUpdatedAction())
                } catch (throwable: Throwable) {
                    viewModel.postError(throwable, false)
                }
            }
        }
        // Reached after success and after a caught failure alike, so currentJob is cleared
        // whenever the block finishes without postError throwing.
        viewModel.currentJob = null
    }
}
