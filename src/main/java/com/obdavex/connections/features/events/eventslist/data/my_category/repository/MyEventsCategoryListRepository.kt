/*
 * Declares the repository for past and hosting events. Its suspend calls load the first or the
 * next page of each list, and observeEventsList streams one list's model, chosen by section type.
 */
package com.obdavex.connections.features.events.eventslist.data.my_category.repository

import com.obdavex.connections.features.events.eventslist.domain.model.EventsListModel
import com.obdavex.connections.features.events.my.domain.model.MyEventsModel
import kotlinx.coroutines.flow.Flow

interface MyEventsCategoryListRepository {
  suspend fun getInitialPastEvents()
  suspend fun getNextPastEvents()
  suspend fun getInitialHostingEvents()
  suspend fun getNextHostingEvents()

  fun observeEventsList(params: MyEventsModel.EventSectionModel.SectionType): Flow<EventsListModel?>
}
