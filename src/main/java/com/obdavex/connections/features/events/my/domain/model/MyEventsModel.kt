/*
 * Holds the state of the my-events screen: a paginated list that mixes date headers with accepted
 * events, plus a count for each section.
 */
package com.obdavex.connections.features.events.my.domain.model

import com.obdavex.connections.features.events.main.domain.model.EventItemModel
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData

data class MyEventsModel(
    val acceptedEvents: EpoxyPaginationData<MyEventsItemsModel>,
    val eventSection: List<EventSectionModel>
) {
  /**
   * Sealed so that list-building code can switch exhaustively between headers and events.
   */
  sealed class MyEventsItemsModel {
    data class DateHeader(
        val startDate: String,
        val endDate: String?
    ) : MyEventsItemsModel()

    data class EventItem(
        val event: EventItemModel
    ) : MyEventsItemsModel()
  }

  data class EventSectionModel(
      val amount: Int,
      val type: SectionType
  ) {
    enum class SectionType {
      PAST,
      HOSTING
    }
  }
}
