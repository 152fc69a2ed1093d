/*
 * Holds one event's display fields. As a data class, its equality and copy use every field, and
 * image, eventType and rsvp may be null.
 */
package com.obdavex.connections.features.events.main.domain.model

import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.RsvpModel

data class EventItemModel(
  val isMyEvent: Boolean,
  val isPremium: Boolean,
  val id: String,
  val image: String?,
  val name: String,
  val date: String,
  val isStarted: Boolean,
  val isFinished: Boolean,
  val hostName: String,
  val eventType: EventCardTypeModel?,
  val rsvp: RsvpModel?,
  val isAvailable: Boolean,
)
