/*
 * Builds the composable content of an event card laid out with ConstraintLayout, and returns it as
 * a lambda for the caller to run. Each run records that content was composed, resets the scope and
 * creates six references. It then places the cover image, the date flow, the title, the venue row,
 * the attendee footer and an optional RSVP button, each through its own constraint helper. After
 * composition, a SideEffect turns the scope's container into a RawConstraintSet. The first set
 * fills both start and end, and every later set is offered to the channel.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.Spacing
import unnamed.isCompactWidth
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.body2
import com.obdavex.mva.core.compose.headLine3
import kotlinx.coroutines.channels.SendChannel

/**
 * The function emits nothing itself; it returns a composable lambda that must be invoked inside
 * composition for any of its effects to happen.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun mvEventCardConstraintLayoutContent(
  contentTracker: MutableState<Unit>,
  compositionSource: Ref<CompositionSource>,
  scope: ConstraintLayoutScope,
  channel: SendChannel<RawConstraintSet>,
  start: MutableState<RawConstraintSet?>,
  end: MutableState<RawConstraintSet?>,
  coverUrl: String,
  title: String,
  dateTime: DateTimeData,
  isOnline: Boolean,
  rsvpStatus: String?,
  venue: String?,
  attendeeCount: Int,
  attendeeAvatars: List<String>,
  onJoinOnline: (String?) -> Unit,
  conferenceLink: String?,
  onRsvp: () -> Unit
) =
  @Composable {
    // Assigned on every run of the content; the value carries no data beyond the write itself.
    contentTracker.value = Unit
    // Only an Unknown source is changed to Content; any other source already recorded is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }
    // Clears references and constraints from the previous run, so createRefs below starts from an
    // empty scope on each recomposition.
    scope.reset()
    with(scope) {
      // rsvpRef is used by the venue and footer constraints even on runs where no button is
      // composed under it.
      val (coverRef, datesRef, titleRef, venueRef, rsvpRef, footerRef) = scope.createRefs()

      // Cover image
      val ratio = if (isCompactWidth()) "9:8" else "1:1"
      // Compact widths give a 9:8 cover and others a square one; the image is cropped to fill its
      // bounds and clipped to rounded corners.
      UrlImage(
        coverUrl,
        Modifier.constrainAs(coverRef, mvEventCardCoverConstraints(ratio)),
        Modifier.fillMaxSize().clip(RoundedCornerShape(BorderRadius.lg)),
        ContentScale.Crop
      )

      // Date items wrap onto extra lines when the width runs out, with Spacing.xs4 between items
      // in both directions, and are placed relative to the cover.
      FlowRow(
        modifier = Modifier.constrainAs(datesRef, mvEventCardFlowConstraints(coverRef)),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xs4),
        verticalArrangement = Arrangement.spacedBy(Spacing.xs4, Alignment.CenterVertically),
        content = mvEventCardFlowContent(dateTime)
      )

      // Title
      Text(
        modifier =
          Modifier.constrainAs(
            titleRef,
            mvEventCardTitleConstraints(datesRef, coverRef),
          ),
        text = title.trim(),
        style = MaterialTheme.typography.headLine3,
        color = MaterialTheme.colorScheme.potent,
        textAlign = TextAlign.Start,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
      )

      // Venue
      Row(
          modifier =
            Modifier.constrainAs(
              venueRef,
              mvEventCardRowConstraints(titleRef, coverRef, rsvpRef)
            ),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(Spacing.xs3)
      ) {
        // The icon appears only when venue is non-null; online events use the conference icon and
        // others use the location icon.
        venue?.let {
          Icon(
            modifier = Modifier.width(14.dp),
            imageVector =
              ImageVector.vectorResource(
                if (isOnline) R.drawable.ic_event_conference
                else R.drawable.ic_location
              ),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.modest
          )
        }
        // Composed even when venue is null, as an empty string; weight 1f gives it the width left
        // after the icon, cut to one line with an ellipsis.
        Text(
          modifier = Modifier.weight(1f),
          text = venue ?: "",
          style = MaterialTheme.typography.body2,
          color = MaterialTheme.colorScheme.modest,
          textAlign = TextAlign.Start,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis
        )
      }

      // Footer: stacked attendee avatars and animated attendee count
      Row(
        modifier =
          Modifier.constrainAs(footerRef, mvEventCardSecondRowConstraints(coverRef, rsvpRef, venueRef)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.xs2)
      ) {
        // Stacked avatars – max 3 visible
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
          val avatarSize = 18.dp
          // At most three avatars are drawn, and an empty list leaves the Box empty. Each avatar
          // is pushed right by half its size times its index: 0, 9 and 18 dp for 18 dp avatars.
          // Each one therefore overlaps the previous by half, and the card-coloured border
          // separates them.
          attendeeAvatars.take(3).forEachIndexed { index, url ->
            UrlImage(
              url,
              Modifier.align(Alignment.CenterStart),
              Modifier.padding(start = avatarSize * 0.5f * index)
                .size(avatarSize)
                .clip(CircleShape)
                .border(1.dp, MaterialTheme.colorScheme.card, CircleShape),
              ContentScale.Crop
            )
          }
        }
        // The count is passed twice: once to pick the plural form and once as the format argument.
        AnimatedChange(modifier = Modifier.weight(1f), state = attendeeCount) { count ->
          Text(
            text = pluralStringResource(R.plurals.rsvp_attending, count, count),
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colorScheme.modest,
            textAlign = TextAlign.Start,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
          )
        }
      }

      // True only when all three hold. For example, an ongoing online event with status "accepted"
      // gives true, but the same event with "pending" gives false.
      val isOngoingAndAccepted = dateTime.isOngoing && isOnline && rsvpStatus == "accepted"
      // Because isOngoingAndAccepted requires rsvpStatus to be "accepted", the button is composed
      // exactly when rsvpStatus is non-null.
      if (isOngoingAndAccepted || rsvpStatus != null) {
        AnimatedChange(
          state = rsvpStatus,
          modifier = Modifier.constrainAs(rsvpRef, mvEventCardRsvpConstraints(coverRef, footerRef))
        ) { status ->
          Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
              if (isOngoingAndAccepted) {
                // conferenceLink is passed on as is, including when it is null.
                onJoinOnline(conferenceLink)
              } else {
                onRsvp.invoke()
              }
            }
          ) {
            // The live-event label takes priority over the status labels; a status string outside
            // the four known values falls back to the generic RSVP label.
            Text(
              text =
                if (isOngoingAndAccepted) stringResource(R.string.live_event_online)
                else
                  when (status) {
                    "accepted" -> stringResource(R.string.rsvp_status_added_to_calendar)
                    "declined" -> stringResource(R.string.rsvp_status_declined)
                    "expired" -> stringResource(R.string.rsvp_status_expired)
                    "pending" -> stringResource(R.string.rsvp_status_rsvp_needed)
                    else -> stringResource(R.string.rsvp)
                  }
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The icon depends only on status, so the live-event button shows the "accepted" icon.
            Icon(
              imageVector =
                ImageVector.vectorResource(
                  when (status) {
                    "accepted" -> R.drawable.ic_success_new
                    "declined" -> R.drawable.ic_error_rounded
                    "expired" -> R.drawable.ic_font_generic
                    "pending" -> R.drawable.ic_waiting_rounded
                    else -> R.drawable.ic_event_conference
                  }
                ),
              contentDescription = null,
              modifier = Modifier.size(16.dp)
            )
          }
        }
      }
    }

    // Seed start/end with the first constraint set, then stream later sets to the layout
    SideEffect {
      val rawSet = RawConstraintSet(scope.containerObject.clone())
      // On the first run, or whenever either slot is empty, both slots receive the same set. Later
      // sets go through trySend, which does not suspend; if the channel cannot accept the set, it
      // is not delivered.
      if (start.value == null || end.value == null) {
        start.value = rawSet
        end.value = start.value
      } else {
        channel.trySend(rawSet)
      }
    }
  }
