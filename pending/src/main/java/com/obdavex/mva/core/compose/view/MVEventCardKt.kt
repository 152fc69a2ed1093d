/*
 * Draws an event card: a cover image, a date pill, the title, a venue row, overlapping attendee
 * avatars with a count, and an RSVP or join action, all placed in one ConstraintLayout. Each child
 * is chained below the one before it, and the cover sets the start and end edges for the rest.
 * Start and end strings go through getDateTimeData, which builds the pill text and flags that
 * decide whether the join action fires. A second MVEventCard overload draws a shimmer placeholder
 * of matching width. AnimatedChange fades between old and new values for the attendee count and
 * the status text.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.body2
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.headLine3
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.thin
import com.obdavex.mva.core.compose.extensions.conditional
import unnamed.isCompactWidth
import com.obdavex.mva.core.compose.extensions.noRippleClickable
import com.obdavex.mva.core.compose.extensions.shimmerEffect
import com.obdavex.mva.core.compose.utils.AllPreviews
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MVEventCard(
    title: String,
    subtitle: String?,
    coverUrl: String,
    startTime: String,
    onRsvp: () -> Unit,
    attendeeCount: Int,
    rsvpStatus: String?,
    conferenceLink: String?,
    location: String?,
    onJoinOnline: (conferenceLink: String) -> Unit,
    modifier: Modifier = Modifier,
    attendeeAvatars: List<String>,
    wrapWidth: Boolean = false,
    onCardClick: () -> Unit = {},
) {
    // An event with a conference link is treated as an online event
    val isOnline = !conferenceLink.isNullOrBlank()
    // startTime and subtitle are parsed as ISO zoned timestamps on every recomposition; a string
    // that does not parse throws DateTimeParseException, and nothing here catches it.
    val dateTime = getDateTimeData(startTime, subtitle)

    // Online events show a fixed string in place of location, so venue is null only for an offline
    // event whose location is null.
    val venue = if (isOnline) stringResource(R.string.event_virtual_call_text) else location

    ConstraintLayout(
        modifier = modifier
            .getCardWidth(wrapWidth)
            .noRippleClickable {
                onCardClick()
            }
    ) {
        val (coverRef, dateRef, titleRef, venueRef, joinRef, attendeeRef) = createRefs()

        // ConstraintLayout ratios are width:height, so a 90 dp wide cover is 80 dp tall on compact
        // widths and 90 dp tall otherwise.
        val coverRatio = if (isCompactWidth()) "9:8" else "1:1"

        UrlImage(
            coverUrl,
            Modifier.constrainAs(coverRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.ratio(coverRatio)
            },
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(BorderRadius.lg)),
            ContentScale.Crop
        )

        FlowRow(
            modifier = Modifier
                .constrainAs(dateRef) {
                    top.linkTo(coverRef.bottom, margin = Spacing.xs)
                    start.linkTo(coverRef.start)
                },
            horizontalArrangement = Arrangement.spacedBy(Spacing.xs4),
            verticalArrangement = Arrangement.spacedBy(Spacing.xs4, Alignment.CenterVertically)
        ) {
            // Only dateTime.date goes in the pill; the formatted time range is not shown on this
            // card.
            TimePill(dateTime.date)
        }

        Text(
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(dateRef.bottom, margin = Spacing.xs)
                    start.linkTo(coverRef.start)
                    end.linkTo(coverRef.end)
                    width = Dimension.fillToConstraints
                },
            text = title.trim(),
            color = MaterialTheme.colorScheme.potent,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.headLine3
        )

        Row(
            modifier = Modifier
                .constrainAs(venueRef) {
                    top.linkTo(titleRef.bottom, margin = Spacing.xs)
                    start.linkTo(coverRef.start)
                    // The venue and attendee rows end at the action's start edge, so long venue
                    // text is cut off with an ellipsis before it reaches the RSVP text.
                    end.linkTo(joinRef.start)
                    width = Dimension.fillToConstraints
                },
            horizontalArrangement = Arrangement.spacedBy(Spacing.xs3),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no venue the icon is skipped, but the Text below still renders an empty string
            // and keeps the row in the layout.
            venue?.let {
                Icon(
                    imageVector = ImageVector.vectorResource(
                        if (isOnline) R.drawable.ic_event_conference else R.drawable.ic_location
                    ),
                    contentDescription = null,
                    modifier = Modifier.width(14.dp),
                    tint = MaterialTheme.colorScheme.modest
                )
            }
            Text(
                modifier = Modifier.weight(1f),
                text = venue ?: "",
                color = MaterialTheme.colorScheme.modest,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
        }

        Row(
            modifier = Modifier
                .constrainAs(attendeeRef) {
                    top.linkTo(venueRef.bottom, margin = Spacing.xs)
                    start.linkTo(coverRef.start)
                    end.linkTo(joinRef.start)
                    width = Dimension.fillToConstraints
                },
            horizontalArrangement = Arrangement.spacedBy(Spacing.xs2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Box draws later children on top, so with AVATAR_SIZE 18 the avatars start at 0, 9
            // and 18 dp and the group is 36 dp wide.
            Box {
                // Up to three avatars, each shifted by half an avatar so they overlap
                attendeeAvatars.take(3).forEachIndexed { index, avatarUrl ->
                    UrlImage(
                        avatarUrl,
                        Modifier.align(Alignment.CenterStart),
                        Modifier
                            .padding(start = AVATAR_SIZE.dp * 0.5f * index)
                            .size(AVATAR_SIZE.dp)
                            .clip(CircleShape)
                            .border(1.dp, MaterialTheme.colorScheme.card, CircleShape),
                        ContentScale.Crop
                    )
                }
            }
            // Keyed on attendeeCount, so the number fades only when the count value changes.
            AnimatedChange(
                modifier = Modifier.weight(1f),
                targetState = attendeeCount
            ) { attendees ->
                Text("${attendees.toString()}")
            }
        }

        // Joining needs an online event the user has accepted and a date check that reports the
        // event as ongoing.
        val shouldShowJoinButton = dateTime.isOngoing && isOnline && rsvpStatus == "accepted"

        // shouldShowJoinButton already requires rsvpStatus to equal "accepted", so this block is
        // composed exactly when rsvpStatus is non-null.
        if (shouldShowJoinButton || rsvpStatus != null) {
            AnimatedChange(
                modifier = Modifier.constrainAs(joinRef) {
                    end.linkTo(coverRef.end)
                    bottom.linkTo(attendeeRef.bottom)
                },
                targetState = rsvpStatus,
            ) { status ->
                Text(
                    text = status.orEmpty(),
                    modifier = Modifier.noRippleClickable {
                        // The label is the status text in both cases; only the click target
                        // changes between joining and RSVPing.
                        if (shouldShowJoinButton) {
                            // isOnline guarantees a non-blank link here, so orEmpty only satisfies
                            // the nullable type.
                            onJoinOnline(conferenceLink.orEmpty())
                        } else {
                            onRsvp()
                        }
                    },
                    color = MaterialTheme.colorScheme.potent,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Placeholder overload: it uses the same width rule as the real card and an aspect ratio of 0.9,
 * so a 180 dp wide shimmer is 200 dp tall.
 */
@Composable
fun MVEventCard(
    modifier: Modifier,
    wrapWidth: Boolean
) {
    Box(
        modifier = modifier
            .getCardWidth(wrapWidth)
            .aspectRatio(0.9f)
            .shimmerEffect(BorderRadius.lg)
    )
}

@Composable
fun <S> AnimatedChange(
    modifier: Modifier,
    targetState: S,
    content: @Composable (S) -> Unit
) {
    // The fade-in and fade-out run together, so the old and new values cross-fade in the same
    // place.
    AnimatedContent(
        targetState = targetState,
        modifier = modifier,
        label = "",
        transitionSpec = {
            fadeIn() togetherWith fadeOut()
        },
    ) {
        // Passes the state AnimatedContent is drawing, not the outer targetState, so outgoing
        // content keeps showing its old value while it fades.
        content(it)
    }
}

@AllPreviews
@Composable
private fun MVEventCardPreview() {
    // The preview only exercises the shimmer placeholder overload.
    MVTheme(isPreview = true) {
        MVEventCard(
            wrapWidth = false,
            modifier = Modifier
        )
    }
}

@Composable
private fun TimePill(
    text: String,
    padding: Dp = 3.dp,
    color: Color = MaterialTheme.colorScheme.modest,
    style: TextStyle = MaterialTheme.typography.body2
) {
    // A corner size of 50 percent rounds each short side into a half circle, which gives the pill
    // shape at any text length.
    val shape = RoundedCornerShape(50)
    Text(
        modifier = Modifier
            .clip(shape)
            .border(1.dp, MaterialTheme.colorScheme.thin, shape)
            .padding(horizontal = Spacing.xs, vertical = padding),
        text = text,
        style = style,
        color = color
    )
}

@Composable
private fun Modifier.getCardWidth(wrapWidth: Boolean): Modifier {
    return conditional(!wrapWidth) {
        fillMaxWidth()
    }
}

/**
 * Avatar diameter in dp; the overlap offset is half of this.
 */
private const val AVATAR_SIZE = 18

private fun getDateTimeData(startDateStr: String, endDateStr: String?): DateTimeData {
    val timeZone = ZoneId.systemDefault()
    // withZoneSameInstant keeps the moment but moves the fields to the device zone, so days and
    // hours below are local.
    val startDate = ZonedDateTime.parse(startDateStr).withZoneSameInstant(timeZone)
    val endDate = endDateStr?.let {
        ZonedDateTime.parse(endDateStr).withZoneSameInstant(timeZone)
    }

    val monthFormat = DateTimeFormatter.ofPattern("d MMM")
    val dateFormat = DateTimeFormatter.ofPattern("d")
    val timeFormat = DateTimeFormatter.ofPattern("h:mma")

    // With no end, the start is shown as "d MMM". When both fall on the same local day it is
    // blanked so only the end date shows. When the months match, only the start day number is
    // kept, because the end supplies the month.
    var startDateStrFormatted = when {
        endDate == null -> startDate.format(monthFormat)
        startDate.toLocalDate() == endDate.toLocalDate() -> ""
        // The month check ignores the year.
        startDate.month == endDate.month -> startDate.format(dateFormat)
        else -> startDate.format(monthFormat)
    }
    // The end is always printed with its month, so a range inside one month reads as the start
    // day, " - ", then the end's day and month.
    val endDateStrFormatted = endDate?.format(monthFormat)

    var startTimeStrFormatted = startDate.format(timeFormat)
    val endTimeStrFormatted = endDate?.format(timeFormat)

    if (endTimeStrFormatted != null) {
        // Builds a text such as "9:30PM - 11:00PM" before lowercasing.
        startTimeStrFormatted = "$startTimeStrFormatted - $endTimeStrFormatted"
    }

    if (endDateStrFormatted != null) {
        // A blanked start means a single-day event, so the date collapses to the end's "d MMM"
        // alone.
        startDateStrFormatted = if (startDateStrFormatted.isEmpty()) {
            endDateStrFormatted
        } else {
            "$startDateStrFormatted - $endDateStrFormatted"
        }
    }

    // isAfter compares instants, so the zone of now does not affect the result.
    val now = ZonedDateTime.now()
    val isStartTimePassed = now.isAfter(startDate)
    // An event with no end counts as already ended.
    val isEndTimePassed = endDate?.let { now.isAfter(it) } ?: true

    // Locale.ROOT keeps the lowercasing independent of device locale rules, so "PM" becomes "pm";
    // the date text is not lowercased.
    startTimeStrFormatted = startTimeStrFormatted.lowercase(Locale.ROOT)
    return DateTimeData(
        date = startDateStrFormatted,
        time = startTimeStrFormatted,
        isStartTimePassed = isStartTimePassed,
        isEndTimePassed = isEndTimePassed
    )
}
