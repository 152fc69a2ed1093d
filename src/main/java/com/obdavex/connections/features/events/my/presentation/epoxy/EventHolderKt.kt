/*
 * Builds the generated EventHolder_ model from an EventItemModel, copying its fields and attaching
 * the given callbacks.
 */
@file:JvmName("EventHolderKt")

package com.obdavex.connections.features.events.my.presentation.epoxy

import com.obdavex.connections.core.Command
import com.obdavex.connections.features.events.main.domain.model.EventItemModel

/**
 * The Epoxy id is built from the item's id and its hashCode; equal ids give equal model ids.
 */
fun EventItemModel.mapToEventItemHolder(
  rsvpClick: () -> Unit,
  open: () -> Unit,
  joinOnline: Command
) = EventHolder_().id(id + id.hashCode()).open(open)
  .premium(isPremium).myEvent(isMyEvent)
  .imageUrl(image).name(name)
  .date(date).started(isStarted).finished(isFinished).hostName(hostName).rsvp(rsvp).eventType(eventType)
  .rsvpClick(rsvpClick).joinOnlineClick(joinOnline).available(isAvailable)
