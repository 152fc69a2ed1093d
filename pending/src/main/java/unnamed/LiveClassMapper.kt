/*
 * Turns a GraphQL page of event edges into LiveClassWrapper entries, one per non-null event, kept
 * in edge order. For each event it derives the display fields: a group for upcoming lists, an
 * online or offline card type, date and time strings, started and finished flags, and a countdown
 * label. Host name and RSVP come from EventFragmentMapper. Each call compares against the current
 * clock, so the output depends on when the mapping runs.
 */
package unnamed

import android.text.format.DateUtils
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassGroup
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.mva.core.models.EventCardTypeModel
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal object LiveClassMapper {

  fun mapToLiveClassItems(
    eventItemsFragmentGQL: EventItemsFragment,
    eventStatusFilter: EventStatusFilter,
  ): ArrayList<LiveClassWrapper> {
    val list = arrayListOf<LiveClassWrapper>()
    // Start dates strictly before this date count as the next seven days. If today is the 1st, an
    // event on the 7th is NEXT_7_DAYS and one on the 8th is COMING_UP; past dates also fall in
    // NEXT_7_DAYS.
    val nextSevenDays = LocalDate.now().plusDays(7)
    eventItemsFragmentGQL.edges?.forEach {
      it?.node?.event?.apply {
        // This is parsed with a null zone, unlike the fields below, which pass the event's
        // timeZone.
        val eventStartDate = parseZonedDateTime(startDate, null).toLocalDate()

        // Only the UPCOMING filter assigns a group; every other filter leaves it null.
        val group = if (eventStatusFilter == EventStatusFilter.UPCOMING) {
          if (eventStartDate.isBefore(nextSevenDays)) {
            LiveClassGroup.NEXT_7_DAYS
          } else {
            LiveClassGroup.COMING_UP
          }
        } else {
          null
        }
        // An online URL wins over a location; with neither, the card type is null.
        val eventCardTypeModel = if (onlineUrl != null) {
          EventCardTypeModel.Online(onlineUrl)
        } else if (eventLocation != null) {
          EventCardTypeModel.Offline(
            name = eventLocation.eventLocationFragment.locationName,
            address = eventLocation.eventLocationFragment.locationAddress,
          )
        } else {
          null
        }
        val eventItem = LiveClassItem(
          isMyEvent = getCurrentUserId() == host.user.id,
          isPremium = isPremium,
          id = id,
          imageUrl = image?.url,
          name = name ?: "",
          description = subtitle ?: "",
          authorName = EventFragmentMapper.hostName(this),
          rsvp = EventFragmentMapper.rsvpModel(
            event = this,
          ),
          isAvailable = availability != null,
          scheduledTimeForAnalytics = "",
          group = group,
          formattedDate = formatEventDateRange(startDate, endDate, timeZone),
          isStarted = ZonedDateTime.now().isAfter(parseZonedDateTime(startDate, timeZone)),
          isFinished = ZonedDateTime.now().isAfter(parseZonedDateTime(endDate, timeZone)),
          formattedUpComingDate = parseZonedDateTime(startDate, timeZone).let { date ->
            val formatter = if (date.year == ZonedDateTime.now().year) {
              // The year is left out when the start falls in the current year.
              DateTimeFormatter.ofPattern("MMM dd")
            } else {
              DateTimeFormatter.ofPattern("MMM dd, yyyy")
            }
            formatter.format(date)
          },
          eventCardTypeModel = eventCardTypeModel,
          countDownLabel = when {
            // Order matters: TODAY is tested first, then TOMORROW, which checks whether the start
            // minus one day (86,400,000 ms) falls today.
            isTimestampToday(startDate, "yyyy-MM-dd'T'HH:mm:ss'Z'") -> {
              CountDownLabel.TODAY
            }
            DateUtils.isToday(
              (parseDate(startDate, "yyyy-MM-dd'T'HH:mm:ss'Z'").time - (24 * 60 * 60 * 1000)),
            ) -> CountDownLabel.TOMORROW
            else -> {
              // Starts within the next two hours
              if (timeUntil(startDate, timeZone).toHours() in 0L..1L) {
                // toHours() truncates, so 1h59m left gives 1 and SOON, while 2h gives 2 and EMPTY.
                CountDownLabel.SOON
              } else {
                CountDownLabel.EMPTY
              }
            }
          },
          formattedTime = (
            parseZonedDateTime(startDate, timeZone).let<ZonedDateTime, String> { date ->
              val formatter = DateTimeFormatter.ofPattern("hh:mma")
              // This is joined with the end time into a range such as 09:00AM - 10:30AM.
              formatter.format(date)
            }
            ).plus(" - ").plus(
            parseZonedDateTime(endDate, timeZone).let { date ->
              val formatter = DateTimeFormatter.ofPattern("hh:mma")
              formatter.format(date)
            },
          ),
        )
        list.add(
          LiveClassWrapper(eventItem),
        )
      }
    }

    return list
  }
}
