package unnamed

// Suspend blocks that forward an event's RSVP to the repository.
fun EventsViewModel.acceptEventBlock(id: String): suspend () -> Unit = {
    (acceptEventUseCase.repository as BugReportSession).updateRsvpStatus(id, "all_events", "community")
}

/**
 * Requires the repository to be a BugReportSession, or the cast throws.
 */
fun EventsViewModel.declineEventBlock(id: String): suspend () -> Unit = {
    (declineEventUseCase.repository as BugReportSession).applyRsvpUpdate(id, "all_events", "community")
}
