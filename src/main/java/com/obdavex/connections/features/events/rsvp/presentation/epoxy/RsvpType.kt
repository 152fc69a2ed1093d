package com.obdavex.connections.features.events.rsvp.presentation.epoxy

/**
 * Selects the going or not-going label and icon in RsvpActionHolder.
 */
enum class RsvpType {
  ACCEPT,
  DECLINE
}
