package com.obdavex.connections.features.events.details.presentation.viewmodel

import unnamed.EventWithNetworks

/** The recordings section of the event details screen: the event's recordings and networks, null until loaded. */
data class RecordingsUiState(val event: EventWithNetworks? = null)
