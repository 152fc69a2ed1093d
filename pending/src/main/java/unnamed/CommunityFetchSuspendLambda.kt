package unnamed

class CommunityFetchSuspendLambda(
    private val viewModel: DiscoverEventsViewModel,
    private val eventId: String,
    private val rsvpStatus: String,
    private val variant: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The variant selects which repository call is made for the community source
        when (variant) {
            // Variant 0 calls updateRsvpStatus and any other value calls applyRsvpUpdate; either
            // cast throws if the repository is another type.
            0 -> (viewModel.eventsRepository as DiscoverRemoteSource).updateRsvpStatus(eventId, rsvpStatus, "community")
            else -> (viewModel.eventsRepository as DiscoverRemoteSource).applyRsvpUpdate(eventId, rsvpStatus, "community")
        }
    }
}
