/*
 * Renders the recordings section of an event screen. RecordingsView reads the recordings from the
 * UI state, shows a heading and one RecordingItem card per entry, and renders nothing when there
 * are none. Each card stacks a thumbnail box, a label and the title, and the box layers the image,
 * a dark gradient and a play icon with the duration. A click on a card passes that recording to
 * the caller's callback.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obdavex.connections.features.events.details.presentation.viewmodel.RecordingsUiState
import com.obdavex.mva.core.R

/**
 * Displays a single recording item card.
 * Shows thumbnail image, duration and video label/title text.
 */
@Composable
fun RecordingItem(recording: Recording, onRecordingClicked: (Recording) -> Unit) {
    // Modifier order matters here. Clip comes before clickable, so the ripple and hit area follow
    // the rounded corners. Padding comes last, so the 20 dp inset lies inside both the card
    // background and the clickable area.
    Column(
        modifier =
            Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable { onRecordingClicked(recording) }
                .background(CommonUtils3.getCard(MaterialTheme.colorScheme))
                .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The box is clipped before it is filled, so its 155 dp tall, full-width backdrop colour
        // shows with rounded corners beneath the thumbnail.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .height(155.dp)
                    .background(CommonUtils3.getBox(MaterialTheme.colorScheme))
        ) {

            // matchParentSize sizes the image to the already measured box, so the image never
            // changes the 155 dp height. Crop scales the image to fill the box and cuts off the
            // overflow. A null URL is passed as an empty string.
            urlImage(
                imageUrl = recording.thumbnailUrl.orEmpty(),
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )

            // Box children draw in declaration order. This gradient therefore covers the thumbnail
            // and sits under the play row declared after it. It fades from transparent to
            // half-opaque black and is anchored to the bottom of the box.
            val imageHeight = 150f
            val gradientBrush =
                Brush.verticalGradient(
                    colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f)),
                    startY = 0f,
                    endY = imageHeight,
                )
            // Draw a gradient overlay at the bottom of the thumbnail
            Canvas(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(imageHeight.dp)
                        .align(Alignment.BottomEnd)
            ) { drawRect(brush = gradientBrush) }
            // The row is anchored to the bottom-left corner with a 16 dp inset, so the icon and
            // duration sit over the darkest part of the gradient.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart)
                        .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon is decorative: a null contentDescription leaves it unannounced, and the
                // tint recolours the drawable.
                Image(
                    painter = painterResource(id = R.drawable.ic_play),
                    colorFilter = ColorFilter.tint(MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The row aligns its children to the top, so this text overrides that with Bottom
                // plus 4 dp padding to sit near the base of the 30 dp icon. A null duration is
                // formatted as 0.
                Text(
                    text = formatHoursMinsShort(recording.duration?.toInt() ?: 0),
                    modifier = Modifier.align(Alignment.Bottom).padding(bottom = 4.dp),
                    style = TypographyStyles.getOverline(MaterialTheme.typography),
                    color = MvColorTokens.getWhite(MaterialTheme.colorScheme),
                    fontSize = 14.sp,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.video),
            style = TypographyStyles.getOverline(MaterialTheme.typography),
            color = CommonUtils3.getWeak(MaterialTheme.colorScheme),
        )
        Spacer(modifier = Modifier.height(5.dp))
        // A null title becomes empty text rather than removing the line.
        Text(
            text = recording.title ?: "",
            style = TypographyStyles.getHeadline4(MaterialTheme.typography),
            color = CommonUtils3.getPotent(MaterialTheme.colorScheme),
        )
    }
}

/**
 * Displays all recordings for an event as a vertical column of recording items.
 * Shows a heading "Recordings" followed by a list of recording cards.
 * Only renders if the event has recordings (non-null, non-empty).
 *
 * @param uiState Recordings screen UI state.
 * @param onRecordingClicked Callback invoked when a recording is clicked.
 */
@Composable
fun RecordingsView(uiState: RecordingsUiState, onRecordingClicked: (Recording) -> Unit) {
    val recordings = uiState.event?.recordings

    // Return nothing if recordings is null or empty
    if (recordings.isNullOrEmpty()) return

    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp).wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.recordings),
            modifier = Modifier.padding(top = 24.dp),
            style = TypographyStyles.getHeadline4(MaterialTheme.typography),
            color = CommonUtils3.getPotent(MaterialTheme.colorScheme),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // All items are composed at once in a plain Column, not a lazy list. Each item is followed
        // by a 16 dp spacer, the last one included.
        recordings.toDisplayList().forEach { recording ->
            RecordingItem(recording, onRecordingClicked)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
