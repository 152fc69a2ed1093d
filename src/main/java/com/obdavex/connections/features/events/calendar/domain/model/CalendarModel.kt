/*
 * Models the calendar's paginated cells as a sealed type with exactly two kinds, date headers and
 * event items, so renderers can branch over them exhaustively.
 */
package com.obdavex.connections.features.events.calendar.domain.model

import com.obdavex.connections.features.events.main.domain.model.EventItemModel
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData

data class CalendarModel(val cells: EpoxyPaginationData<CalendarCell>) {
  sealed class CalendarCell {
    /**
     * The mapper always fills endDate, even though the field is nullable.
     */
    data class DateHeader(val startDate: String, val endDate: String?) : CalendarCell()

    data class EventItem(val event: EventItemModel) : CalendarCell()
  }
}
