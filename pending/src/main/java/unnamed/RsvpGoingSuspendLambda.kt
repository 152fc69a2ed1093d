/*
 * Sends an RSVP for the event and marks it Going only if sending does not throw. Any failure is
 * swallowed.
 */
package unnamed

import com.obdavex.mva.core.models.RsvpModel

suspend fun rsvpGoing(
    repository: LiveClassesViewModel,
    eventId: String,
    hostId: String,
    guestId: String,
) {
    runCatching {
        repository.rsvpInteractor.dataSource.sendRsvp(eventId, hostId, guestId)
    }.onSuccess { repository.updateRsvpState(eventId, RsvpModel.Going()) }
}
