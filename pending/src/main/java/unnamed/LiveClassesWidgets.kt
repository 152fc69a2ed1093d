/*
 * Turns lists of live-class PremiumEventModel objects into home-screen cards. LiveClassesRow takes
 * the items of a ValueWrapper, keeps the first three or six depending on window width, and hands
 * them to HomeSectionRow. Wide windows show them as one vertical LiveClassItemsList; narrow ones
 * use a LiveClassesPagerWidget in which every page is a one-event LiveClassItemsList.
 * LiveClassItemsList maps each event into a LiveClassItem with formatted dates, a countdown tag,
 * location and RSVP state, then renders it with LiveClassListingItem, sending RSVP taps through
 * LiveClassesTracker before the caller's callback.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import com.obdavex.mva.core.common.DataUIState.Loading as FavouriteGroupData
import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.events.domain.model.PremiumEventModel
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Every LiveClassItem field is rebuilt on each recomposition and nothing is remembered, so the
 * time-based values (started, finished, countdown tag) follow the clock at the moment of
 * composition.
 */
@Composable
public fun LiveClassItemsList(
    liveClasses: List<PremiumEventModel>?,
    modifier: Modifier,
    cardModifier: Modifier,
    onTrackEvent: (PremiumEventModel) -> Unit,
    onRsvp: (PremiumEventModel) -> Unit,
) {
    // Read here because the RSVP click lambda runs outside composition, where LocalContext cannot
    // be read, and the tracker call needs a Context.
    val context: Context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null list renders an empty Column; otherwise each event becomes one card, in list
        // order.
        liveClasses?.forEach { event ->
            val isMyEvent: Boolean = EventUtils.getCurrentUserId() ==
                    event.user.auth0Id
            // A missing id becomes an empty string rather than null.
            val eventId: String = event.eventId ?: ""
            val coverImageUrl = event.coverImage
            val title = event.name
            val moderatorName = event.subtitle
            val startsAt: String = event.startTime
            val startDateTime: ZonedDateTime =
                event.startTime.parseZonedDateTime(event.timezoneId)
            val now: ZonedDateTime = ZonedDateTime.now()
            // Dates in the current year leave out the year, giving something like Mar 05, while
            // dates in any other year also carry the year after a comma.
            val formatter: DateTimeFormatter =
                if (startDateTime.year == now.year) {
                    DateTimeFormatter.ofPattern("MMM dd")
                } else {
                    DateTimeFormatter.ofPattern("MMM dd, yyyy")
                }
            val startDate: String = formatter.format(startDateTime)
            val hourFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("hh:mma")
            val startDateZonedDateTime: ZonedDateTime =
                event.startTime.parseZonedDateTime(event.timezoneId)
            val endDateZonedDateTime: ZonedDateTime =
                event.endTime.parseZonedDateTime(event.timezoneId)
            // With the hh:mma pattern, a class from 09:30 to 10:45 gives the duration 09:30AM -
            // 10:45AM; the start is parsed again here in the same way as startDateTime.
            val time: String = hourFormatter.format(startDateZonedDateTime)
            val duration: String = "$time - ${hourFormatter.format(endDateZonedDateTime)}"
            // The cases are checked in order: TODAY comes first, so an event later today never
            // reaches the tomorrow test; TOMORROW is next; otherwise the hour count decides.
            val tagLabel: CountDownLabel = when {
                event.startTime.isTimestampToday(
                    pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                ) -> {
                    CountDownLabel.TODAY
                }

                // Starts tomorrow when the start time minus one day falls on today
                DateUtils.isToday(event.startTime.parseDate(
                    pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'").time - 86400000L) -> {
                    CountDownLabel.TOMORROW
                }

                else -> {
                    // Only a whole-hour count of 0 or 1 gives SOON; an event three hours away gets
                    // EMPTY.
                    when (event.startTime.timeUntil(event.timezoneId).toHours()) {
                        in 0..1 -> {
                            CountDownLabel.SOON
                        }
                        else -> {
                            CountDownLabel.EMPTY
                        }
                    }
                }
            }
            val isStarted: Boolean = ZonedDateTime.now().isAfter(
                event.startTime.parseZonedDateTime(event.timezoneId))
            // A null endTime counts as finished.
            val isFinished: Boolean = event.endTime?.let {
                ZonedDateTime.now().isAfter(event.endTime.parseZonedDateTime(event.timezoneId))
            } ?: true
            // Missing names become empty strings, so with both names absent the result is a single
            // space.
            val moderatorData: String = "${event.user.firstName ?: ""} ${event.user.lastName ?: ""}"
            // A conference link takes priority over a physical location; with neither, the card
            // has no location type.
            val locationType: EventCardTypeModel? = when {
                event.conferenceLink != null -> {
                    EventCardTypeModel.Online(event.conferenceLink)
                }
                event.location != null -> {
                    EventCardTypeModel.Offline(
                        locationName = event.location.locationName,
                        locationAddress = event.location.locationAddress,
                    )
                }
                else -> {
                    null
                }
            }
            // Any status other than the three known strings, including null, maps to Pending.
            val rsvp: RsvpModel = when (event.userStatus) {
                "accepted" -> {
                    RsvpModel.Going()
                }
                "pending" -> {
                    RsvpModel.Pending()
                }
                "rejected" -> {
                    RsvpModel.NotGoing()
                }
                else -> {
                    RsvpModel.Pending()
                }
            }
            // True for any non-null status, so a rejected event also counts as RSVPed.
            val isRsvped: Boolean = event.userStatus != null
            val wordMarkUrl: String? = event.wordMarkCoverUrl
            val item: LiveClassItem = LiveClassItem(
                isMyEvent = isMyEvent,
                eventId = eventId,
                coverImageUrl = coverImageUrl,
                title = title,
                moderatorName = moderatorName,
                startsAt = startsAt,
                startDate = startDate,
                duration = duration,
                tagLabel = tagLabel,
                isStarted = isStarted,
                isFinished = isFinished,
                moderatorData = moderatorData,
                locationType = locationType,
                rsvp = rsvp,
                isRsvped = isRsvped,
                wordMarkUrl = wordMarkUrl,
            )
            // The tracker fires on every RSVP tap, but the caller's onRsvp runs only for events
            // that have no status yet, so tapping an event that was already answered only records
            // the click.
            LiveClassListingItem(
                onRsvp = {
                    LiveClassesTracker.clickLiveRSVPButton(
                        isRSVPed = !(event.userStatus == null),
                        events =  listOf(event),
                        collectionName = event.eventCollection?.name,
                        context = context,
                        registeredEventIds = PREF_REGISTERED_EVENTS,
                    )
                    if (event.userStatus == null) {
                        onRsvp(event)
                    }
                },
                onTrackEvent = {
                    onTrackEvent(event)
                },
                item = item,
                modifier = cardModifier,
            )
        }
    }
}

@Composable
public fun LiveClassesPagerWidget(
    liveClasses: List<PremiumEventModel>,
    startPadding: Float,
    spacing: Float,
    content: @Composable (PremiumEventModel, Int) -> Unit,
) {
    // Each page shows liveClasses[page]; the pageCount lambda reads the list size, and
    // startPadding pads both horizontal sides of the pager.
    HorizontalPager(
        modifier = Modifier
            .fillMaxWidth(),
        state = rememberPagerState(pageCount = { liveClasses.size }),
        contentPadding = PaddingValues(
            horizontal = startPadding.dp,
        ),
        pageSpacing = spacing.dp,
        verticalAlignment = Alignment.Top,
        pageContent = { page ->
            val event: PremiumEventModel = liveClasses[page]
            content(
                event,
                page
            )
        },
    )
}

@Composable
public fun LiveClassesRow(
    startPadding: Float,
    spacing: Float,
    onSeeAll: () -> Unit,
    modifier: Modifier,
    cardModifier: Modifier,
    liveClasses: ValueWrapper<PremiumEventModel>,
    onRsvp: (PremiumEventModel) -> Unit,
    onTrackEvent: (PremiumEventModel) -> Unit,
) {
    // A medium or expanded width switches from the pager layout to a plain vertical list and
    // raises the item cap from 3 to 6.
    val isLargeWidth: Boolean = isExpandedWidth() || isMediumWidth()
    val itemCount: Int = if (isLargeWidth) {
        6
    } else 3
    // Keyed on the items and the width flag, so the trimmed list is rebuilt only when one of them
    // changes and not on every recomposition.
    val preventReload: List<PremiumEventModel> = remember(liveClasses.items, isLargeWidth) {
        liveClasses.items.takeFirst(itemCount)
    }
    HomeSectionRow(
        onSeeAll = onSeeAll,
        modifier = modifier,
        items = preventReload,
        startPadding = startPadding,
        premiumSubscription = liveClasses is FavouriteGroupData,
        cardStartPadding = spacing,
        label = stringResource(id = R.string.live_classes),
        itemCount = if (isLargeWidth) 6 else 3,
        itemSpacer = {
            Spacer(modifier = Modifier.width(spacing.dp))
        },
        sectionRowContent = { events ->
            if (isLargeWidth) {
                LiveClassItemsList(
                    liveClasses = events,
                    modifier = Modifier.fillMaxWidth(),
                    cardModifier = cardModifier,
                    onTrackEvent = onTrackEvent,
                    onRsvp = onRsvp,
                )
            } else {
                // In the narrow layout each page wraps its single event in a one-element list so
                // the same card builder is reused, and the pager's side padding equals the item
                // spacing.
                LiveClassesPagerWidget(
                    liveClasses = events,
                    startPadding = spacing,
                    spacing = spacing,
                    content = { event, _ ->
                        LiveClassItemsList(
                            liveClasses = listOf(event),
                            modifier = Modifier.fillMaxWidth(),
                            cardModifier = cardModifier,
                            onTrackEvent = onTrackEvent,
                            onRsvp = onRsvp,
                        )
                    }
                )
            }
        }
    )
}
