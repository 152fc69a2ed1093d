/*
 * Wraps the paginated event items that the events list view model holds as its state.
 */
package com.obdavex.connections.features.events.eventslist.domain.model

import com.obdavex.connections.features.events.main.domain.model.EventItemModel
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData

data class EventsListModel(
    val models: EpoxyPaginationData<EventItemModel>
)
