/*
 * Lays out the event details screen as a scrolling body above a fixed action area. The outer
 * column fills the screen, and the inner column takes the leftover height through weight(1f) and
 * scrolls on its own. EventActionWidgets sits outside that scroll, so it stays at the bottom
 * however long the description or recordings list gets. The model and the nullable callbacks are
 * handed to each child widget unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun EventDetailsCompat(
    eventDetailsModel: EventDetailsModel,
    recordings: EventRecordingItems,
    callbacks: EventDetailsCallbacks?,
    onRsvpClicked: () -> Unit
) {
  Column(
      modifier = Modifier
          .fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    // Without weight(1f), a vertically scrolling child would be measured with unbounded height and
    // could push the action widgets off screen.
    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      EventCountdownWidget(eventDetailsModel)
      EventHeaderWidget(eventDetailsModel, callbacks)
      val ratio = 1f / 1f
      // An event with no video gets a square cover and one with a video gets 16:9. At a 360-unit
      // width, that is a height of 360 versus 202.5.
      val aspectRatio = if (eventDetailsModel.videoId.isEmpty()) ratio else 16f / 9f
      EventCoverImage(
          eventDetailsModel, modifier = Modifier
              .fillMaxWidth()
              .aspectRatio(aspectRatio)
              .padding(top = Dimens.space12)
      )
      EventDateAndTime(eventDetailsModel, callbacks)
      QuestWordMarkWidget(
          tabIndex = eventDetailsModel.isFull,
          modifier = Modifier.padding(start = Dimens.space16, top = Dimens.space16, end = Dimens.space16),
          palette = eventDetailsModel.palette,
      )
      EventDescriptionWidget(eventDetailsModel)
      EventRecordingsWidget(recordings, callbacks)
    }

    // The trailing lambda only forwards to onRsvpClicked, so the RSVP action leaves this screen
    // through that parameter.
    EventActionWidgets(eventDetailsModel, callbacks) { onRsvpClicked() }
  }
}
