/*
 * Lays out an expanded event details screen: a scrollable upper area and a fixed action area
 * beneath it. The upper area shows the cover image beside the countdown, header, date and time,
 * and wordmarks, followed by an about heading, the description and the recordings. The same event
 * model and nullable listener are handed to each child widget that takes them. The recordings
 * arrive as a StateFlow and are passed through without being collected here.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import kotlinx.coroutines.flow.StateFlow

@Composable
fun EventDetailsExpanded(
    eventDetailsModel: EventDetailsModel,
    recordings: StateFlow<List<RecordingDisplayedModel>>,
    listener: CallEventListener?,
    onRsvpClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = SpacingTokens.space36,
                vertical = SpacingTokens.space12,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column only the height left after the action widgets are measured,
        // so long content scrolls here instead of pushing the actions out of view.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 350dp width with aspectRatio(1f) makes the cover a 350dp by 350dp square.
                EventCoverImage(
                    eventDetailsModel,
                    modifier = Modifier
                        .width(350.dp)
                        .aspectRatio(1f)
                )
                // Sits to the right of the image, space28 after it, and stacks its widgets top to
                // bottom.
                Column(
                    modifier = Modifier.padding(start = SpacingTokens.space28),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    EventCountdownWidget(eventDetailsModel)
                    EventHeaderWidget(
                        eventDetailsModel = eventDetailsModel,
                        callEventListener = listener,
                    )
                    EventDateAndTime(
                        eventDetailsModel = eventDetailsModel,
                        callEventListener = listener,
                    )
                    QuestWordMarkWidget(
                        wordMarkPrimary = eventDetailsModel.wordMarkPrimary,
                        wordMarkSecondary = eventDetailsModel.wordMarkSecondary,
                        modifier = Modifier.padding(
                            top = SpacingTokens.space16
                        )
                    )
                }
            }
            Text(
                text = stringResource(R.string.about_event),
                modifier = Modifier.padding(
                    start = SpacingTokens.space12,
                    top = SpacingTokens.space40,
                ),
                color = MaterialTheme.colorScheme.getDelicate(),
                style = MaterialTheme.typography.getTitle5()
            )
            EventDescriptionWidget(eventDetailsModel = eventDetailsModel)
            EventRecordingsWidget(
                recordings = recordings,
                callEventListener = listener,
            )
        }
        // Placed outside the scrolling column, so the actions stay in place while the content
        // above them scrolls.
        EventActionWidgets(
            eventDetailsModel = eventDetailsModel,
            callEventListener = listener,
            onRsvpClicked = { onRsvpClicked() },
        )
    }
}
