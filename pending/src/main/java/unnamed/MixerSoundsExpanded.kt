/*
 * Lays out an expanded sound-mixer screen with a cover image and player controls on top, and a
 * title, author link and timer row below. MixerSoundsExpanded collects the duration and timer-set
 * flows into state and passes the plain values down. The playing flag and the timer value stay as
 * flows for the child widgets to read. At medium width the cover and player stack vertically;
 * otherwise they sit side by side in a weighted row. The player shows a formatted duration only
 * when a timer is set, and an infinity icon otherwise.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import kotlinx.coroutines.flow.StateFlow

@Composable
fun MixerSoundsExpanded(
    primaryTrack: OVMedia,
    onBitmapLoaded: (Bitmap) -> Unit,
    isMediaPlaying: StateFlow<Boolean?>,
    isTimerSet: StateFlow<Boolean>,
    timerValue: StateFlow<Int>,
    soundsDuration: StateFlow<Float>,
    actionHandler: ActionHandler,
    timerState: SoundsTimerState
) {

    // Collection pauses while the lifecycle is below started, and each new value recomposes this
    // function so children get the current number.
    val soundsDurationState by soundsDuration.collectAsStateWithLifecycle()
    val isTimerSetState by isTimerSet.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = SpacingTokens.space112, vertical = SpacingTokens.space40),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // When true, the cover sits above the player, and the player's weight gives it the column
        // height left over; when false, both share one horizontal row.
        if(isMediumWidth()) {
            mixerSoundsCoverImage(primaryTrack, onBitmapLoaded)

            SoundsPlayerWidget(
                Modifier.weight(1f),
                isMediaPlaying,
                isTimerSetState,
                soundsDurationState,
                actionHandler
            )
        }else  {

            // This row takes weight 1f of the column height, so the details row below keeps only
            // its natural height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                mixerSoundsCoverImage(primaryTrack, onBitmapLoaded)

                // With weight 1f the player fills the row width the cover leaves, with start
                // padding separating the two.
                SoundsPlayerWidget(
                    Modifier
                        .weight(1f)
                        .padding(start = SpacingTokens.space112),
                    isMediaPlaying,
                    isTimerSetState,
                    soundsDurationState,
                    actionHandler
                )
            }
        }
        // timerValue is passed on as the raw flow, since only the timer-set flag is collected
        // here.
        SoundsDetailsWidget(primaryTrack, isTimerSetState, timerValue, actionHandler, timerState)
    }
}

@Composable
fun SoundsDetailsWidget(
    media: OVMedia,
    isTimerSet: Boolean,
    timerValue: StateFlow<Int>,
    actionHandler: ActionHandler,
    timerState: SoundsTimerState
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SpacingTokens.space56),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = media.title.orEmpty(),
                color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = getHeadline2(typography = MaterialTheme.typography)
            )
            // Keyed on media and actionHandler, so recompositions reuse the same callback, and it
            // is rebuilt only when either one changes; the 2 is passed through as given.
            val onAuthorAction = remember(media, actionHandler) { MediaActionCallback(media, actionHandler, 2) }
            AuthorContent(media = media.author, meditationActionHandler = onAuthorAction)
        }

        // Placed after the weighted column, the timer widget keeps its natural width and the text
        // column takes the rest.
        mixerSoundsTimerWidget(isTimerSet, timerValue, actionHandler, timerState)

    }
}

@Composable
fun SoundsPlayerWidget(
    modifier: Modifier,
    isMediaPlaying: StateFlow<Boolean?>,
    isTimerSet: Boolean,
    duration: Float,
    actionHandler: ActionHandler
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The controller gets the playing flag still as a flow, along with the shared action
        // handler.
        mixerSoundsPlayerController(Modifier.fillMaxWidth(), isMediaPlaying, actionHandler)

        // duration is read only in this branch; without a timer its value is not shown.
        if (isTimerSet) {
            Text(
                text = AppUtils4.formatDuration(duration),
                modifier = Modifier.padding(vertical = SpacingTokens.space48),
                color = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                style = getHeadline3(MaterialTheme.typography)
            )
        } else {
            // No timer set: show the endless-playback icon instead of a duration
            Icon(
                painter = painterResource(id = R.drawable.infinity_icon),
                contentDescription = null,
                modifier = Modifier.padding(vertical = SpacingTokens.space48),
                tint = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)
            )
        }
    }
}
