/*
 * Epoxy header that shows a label for a yyyy-MM-dd start date and an optional end date. The label
 * reads tomorrow, today, or the formatted start date. It is chosen on every bind and written to
 * acceptedEventsHeader.
 */
package com.obdavex.connections.features.events.my.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewDateHeaderBinding
import com.obdavex.connections.utils.date.formatTo
import com.obdavex.connections.utils.date.isAfterToday
import com.obdavex.connections.utils.date.isBeforeToday
import com.obdavex.connections.utils.date.isToday
import com.obdavex.connections.utils.date.isTomorrow
import com.obdavex.connections.utils.date.toDate
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@EpoxyModelClass
abstract class DateHolder : EpoxyModelWithHolder<DateHolder.Holder>() {
  @EpoxyAttribute lateinit var startDate: String
  @EpoxyAttribute var endDate: String? = null
  override fun getDefaultLayout(): Int = R.layout.view_date_header

  override fun bind(holder: Holder) {
    holder.withBinding {
      // Parsing runs before any branch, so a startDate that is not in ISO yyyy-MM-dd form throws
      // even when a today or tomorrow label would have won.
      val isSameYear = LocalDate.parse(startDate, DateTimeFormatter.ISO_LOCAL_DATE).year == LocalDate.now().year
      // Branches are tried in order. Dates that match no branch use the short pattern within the
      // current year and the pattern with the year otherwise.
      val text = when {
        // Tomorrow is checked first, whatever endDate holds.
        startDate.isTomorrow("yyyy-MM-dd") ->
          root.context.getString(R.string.events_accepted_tomorrow_header)
        endDate == null && startDate.isToday("yyyy-MM-dd") ->
          root.context.getString(
              R.string.events_accepted_today_header)
        // A range counts as today while it is running, for example a start two days ago and an end
        // tomorrow. endDate!! is needed because a var property cannot be smart-cast.
        endDate != null &&
            (startDate.isToday("yyyy-MM-dd") || startDate.isBeforeToday("yyyy-MM-dd")) &&
            (endDate!!.isToday("yyyy-MM-dd") || endDate!!.isAfterToday("yyyy-MM-dd")) ->
          root.context.getString(R.string.events_accepted_today_header)
        else -> startDate.toDate("yyyy-MM-dd").formatTo(if (isSameYear) DATE_FORMAT_EVENT_HEADER_ITEM else DATE_FORMAT_EVENT_HEADER_ITEM_WITH_YEAR)
      }
      acceptedEventsHeader.text = text
    }
  }

  class Holder : BaseEpoxyHolder<ViewDateHeaderBinding>() {
    override fun inflate(view: View) = ViewDateHeaderBinding.bind(view)
  }
}
