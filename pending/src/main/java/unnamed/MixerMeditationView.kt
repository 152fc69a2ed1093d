/*
 * Lays out the mixer meditation screen as one vertical column: cover image, title, author,
 * optional description, player controls, a mixer row with an info button, and a progress slider.
 * showDescription switches between two layouts. When it is true, the scrollable description takes
 * the spare height and the mixer row is hidden. When it is false, the controller takes that height
 * and the mixer row appears. User actions go to actionHandler, and the xxi-wrapped values are
 * handed unchanged to the MixerMeditationWidgets functions.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isNoMixer

/**
 * Only primaryTrack is read directly here, while the xxi-wrapped arguments and onBitmapLoaded are
 * passed on to the widget functions as they are.
 */
@Composable
internal fun MixerMeditation(
    showDescription: Boolean,
    onInfoClicked: () -> Unit,
    onBitmapLoaded: (Bitmap) -> Unit,
    primaryTrack: OVMedia,
    secondaryTracks: xxi<List<OVMediaLayerControlData>?>,
    defaultPosition: xxi<Int?>,
    defaultVolume: xxi<Int?>,
    isMediaPlaying: xxi<Boolean?>,
    playbackProgress: xxi<MeditationPlaybackProgress?>,
    actionHandler: ActionHandler
) {
    // fillMaxSize gives the column a bounded height, and the weight(1f) children below need that
    // height to share out the space left over.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.screenPadding)
            .padding(top = Dimens.screenPadding, bottom = Dimens.screenBottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MixerMeditationWidgets.meditationCoverImage(
            showDescription = showDescription,
            meditation = primaryTrack,
            onBitmapLoaded = onBitmapLoaded
        )

        // A null title shows as an empty Text, so the author section still gets the same top
        // spacing.
        Text(
            text = primaryTrack.title.orEmpty(),
            modifier = Modifier.padding(top = Dimens.sectionSpacing),
            style = MaterialTheme.typography.headline3,
            color = MaterialTheme.colorScheme.whiteOnDark,
            textAlign = TextAlign.Center
        )

        AuthorSection(
            author = primaryTrack.author,
            onAuthorClicked = remember(primaryTrack, actionHandler) { {
                actionHandler.onAction(
                    MixerMeditationAction.ShowAuthorInformation(
                        AuthorViewData(
                            id = primaryTrack.author?.uuid.orEmpty(),
                            name = primaryTrack.author?.name.orEmpty()
                        )
                    )
                )
            }}
        )

        if (showDescription) {
            // weight(1f) gives the description all the height left after the other items, and
            // verticalScroll lets longer text scroll inside that space.
            Text(
                text = primaryTrack.description.orEmpty(),
                modifier = Modifier
                    .padding(top = Dimens.sectionSpacing)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                color = MaterialTheme.colorScheme.whiteOnDark,
                style = MaterialTheme.typography.body2
            )
        }

        // Only one of the description and the controller takes weight(1f). In description mode the
        // controller sizes to its content; otherwise it fills the space the description would have
        // used.
        val controllerModifier = if (showDescription) {
            Modifier
                .fillMaxWidth()
                .padding(top = Dimens.controlsSpacing)
        } else {
            Modifier
                .fillMaxWidth()
                .padding(top = Dimens.controlsSpacing)
                .weight(1f)
        }
        MixerMeditationWidgets.meditationPlayerController(
            controllerModifier,
            showDescription,
            isMediaPlaying,
            actionHandler
        )

        // The mixer row and the info button show only when the description is hidden.
        if (!showDescription) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.controlsSpacing),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The secondary tracks, default position and default volume pass through unchanged
                // for the widget to use.
                MixerMeditationWidgets.mixerSecondaryMediaWidget(
                    isMixerMeditation = primaryTrack.isNoMixer,
                    secondaryTracks = secondaryTracks,
                    defaultPosition = defaultPosition,
                    defaultVolume = defaultVolume,
                    actionHandler = actionHandler
                )
                // The weighted Spacer pushes the info button to the right end of the row, whatever
                // the width of the mixer widget.
                Spacer(modifier = Modifier.weight(1f))
                // This is a 55 dp button on whiteOnDark at 12% alpha. Its testTag lets UI tests
                // find it, and a tap calls onInfoClicked instead of actionHandler.
                Box(
                    modifier = Modifier
                        .size(55.dp)
                        .roundedClip(40)
                        .background(
                            color = MaterialTheme.colorScheme.whiteOnDark.copy(alpha = 0.12f)
                        )
                        .testTag("info_button")
                        .clickable { onInfoClicked() },
                    contentAlignment = Alignment.Center
                ) {
                    // The content description is null, so the icon has no accessibility label of
                    // its own, and its start and end padding come from separate dimensions.
                    Icon(
                        painter = painterResource(id = R.drawable.icon_info),
                        modifier = Modifier
                            .padding(start = Dimens.iconStartPadding, end = Dimens.iconEndPadding)
                            .size(20.dp),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.whiteOnDark
                    )
                }
            }
        }

        // The slider is the last child, so it sits at the bottom in both layouts and shows the
        // primary track's playback progress.
        MixerMeditationWidgets.meditationPlayerSliderProgress(
            modifier = Modifier.padding(top = Dimens.sliderTopPadding),
            meditationTrack = primaryTrack,
            playbackProgress = playbackProgress,
            actionHandler = actionHandler
        )
    }
}
