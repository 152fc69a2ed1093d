/*
 * Extensions that update or remove an event's detail by passing it to the repository under the
 * fixed "event_detail" key.
 */
package unnamed

internal suspend fun EventDetailsViewModel.updateEventDetail(
    eventName: String,
    detail: String,
) {
    (eventsRepository as EventsRepositoryImpl).updateRsvpStatus(eventName, "event_detail", detail)
}

internal suspend fun EventDetailsViewModel.removeEventDetail(
    eventName: String,
    detail: String,
) {
    (eventsRepository as EventsRepositoryImpl).removeRsvpStatus(eventName, "event_detail", detail)
}
