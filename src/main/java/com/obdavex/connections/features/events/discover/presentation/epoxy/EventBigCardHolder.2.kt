package com.obdavex.connections.features.events.discover.presentation.epoxy

import com.obdavex.connections.features.events.discover.domain.model.DiscoverEventsModel

/**
 * Maps one discover event onto a big card model. The edit and delete callbacks are nullable and
 * passed through unchanged, while the other callbacks are always required.
 */
fun DiscoverEventsModel.DiscoverEventItemModel.mapEventBigCardHolder(
    open: () -> Unit,
    edit: (() -> Unit)?,
    delete: (() -> Unit)?,
    openAcceptedMembers: () -> Unit,
    rsvpClick: () -> Unit,
    joinOnline: () -> Unit
): EventBigCardHolder_ {
    // Epoxy tells models apart by id, so the event id keys this card and should appear only once
    // per list.
    return EventBigCardHolder_()
        .id(this.id)
        .title(this.name)
        .open(open)
        .edit(edit)
        .delete(delete)
        .premium(isPremium)
        .myEvent(this.isMy)
        .image(this.image)
        .date(this.date)
        .started(isStarted)
        .finished(isFinished)
        .hostName(hostName)
        .rsvp(rsvp)
        .type(this.eventType)
        .acceptedMembersAvatars(this.acceptedMembersAvatars)
        .acceptedMembersAmount(this.acceptedMembersAmount)
        .openAcceptedMembers(openAcceptedMembers)
        .rsvpAction(rsvpClick)
        .joinOnlineClick(joinOnline)
        .available(isAvailable)
}
