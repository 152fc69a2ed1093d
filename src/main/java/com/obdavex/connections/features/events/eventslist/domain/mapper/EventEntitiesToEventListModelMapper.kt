/*
 * Turns stored event entities into a flat list of event items by reusing the my-events mapper's
 * date grouping and item building.
 */
package com.obdavex.connections.features.events.eventslist.domain.mapper

import com.obdavex.connections.features.events.main.domain.model.EventItemModel
import com.obdavex.connections.features.events.my.data.mapper.EventEntitiesToMyEventsModelMapper
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity

class EventEntitiesToEventListModelMapper {

    val mapper = EventEntitiesToMyEventsModelMapper()

    fun mapEventEntitiesToEventsListModel(events: List<EventEntity>): List<EventItemModel> {
        val eventEntities = mapper.groupEventsByDate(events)
        val eventsList = mutableListOf<EventItemModel>()
        // Builds items group by group in the map's iteration order, and the loop below
        // concatenates them, so output order follows the grouping rather than the input list.
        val groupedEvents = eventEntities
            .entries.map { eventEntity ->
                eventEntity.value.map { mapper.buildEvent(it) }
            }
        groupedEvents.forEach {
            eventsList.addAll(it)
        }
        return eventsList
    }
}
