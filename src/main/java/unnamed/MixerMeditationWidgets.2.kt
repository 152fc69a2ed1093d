package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isNoMixer

/**
 * Title above the author line. Tapping the author dispatches ShowAuthorBio only when an
 * actionHandler is given; with a null handler the tap does nothing.
 */
@Composable
fun meditationInfo(
  modifier: Modifier,
  title: String,
  author: Author,
  isCentered: Boolean = false,
  actionHandler: ActionHandler?
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = if (isCentered) Alignment.CenterHorizontally else Alignment.Start
  ) {
    Text(
      text = title,
      color = MaterialTheme.colorScheme.whiteOnDark,
      style = MaterialTheme.typography.h2
    )

    AuthorContent(
      author = author,
      onAuthorClick = { actionHandler?.invoke(ShowAuthorBio(author)) }
    )
  }
}

/**
 * Full-screen player layout. isStacked decides what sits next to the cover. When stacked, the
 * title and description go there and the player controller moves to the bottom row. Otherwise the
 * controller sits by the cover, and the bottom row holds the title, the mixer and the info button.
 * In both modes each of these appears exactly once.
 */
@Composable
fun mixerMeditationExpanded(
  isStacked: Boolean,
  onInfoClicked: () -> Unit,
  onBitmapLoaded: (bitmap: Bitmap) -> Unit,
  primaryTrack: OVMedia,
  secondaryTracks: xxi<LinkedMedia>,
  defaultPosition: xxi<Int>,
  defaultVolume: xxi<Float>,
  isMediaPlaying: xxi<Boolean>,
  playbackProgress: xxi<Pair<Int, Int>>,
  actionHandler: ActionHandler?
) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = Dimens.space112, vertical = Dimens.space40),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    val isMediumWidth = isMediumWidth()
    // Medium width puts the details below the cover; otherwise they sit beside it
    if (isMediumWidth) {
      // weight(1f) gives this section whatever height is left after the bottom row and the slider,
      // so those keep their natural size.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        meditationCoverImage(isStacked, primaryTrack, onBitmapLoaded)
        if (isStacked) {
          // Centred because it sits under the cover here; the side-by-side layout keeps the title
          // block start-aligned. A missing title or description becomes an empty string, leaving
          // blank text.
          meditationInfo(
            modifier = Modifier.padding(top = Dimens.space80),
            title = primaryTrack.title ?: "",
            author = primaryTrack.author,
            isCentered = true,
            actionHandler = actionHandler
          )
          // The description scrolls inside its own bounds, so a long text scrolls instead of
          // crowding out the rows below.
          Text(
            text = primaryTrack.description ?: "",
            modifier = Modifier
              .fillMaxWidth()
              .padding(top = Dimens.space32)
              .verticalScroll(rememberScrollState(), reverseScrolling = false),
            color = MaterialTheme.colorScheme.whiteOnDark,
            style = MaterialTheme.typography.body2
          )
        } else {
          meditationPlayerController(
            modifier = Modifier
              .fillMaxWidth()
              .padding(all = Dimens.space112),
            isControllerStacked = false,
            isMediaPlaying = isMediaPlaying,
            actionHandler = actionHandler
          )
        }
      }
    } else {
      Row(
        modifier = Modifier.weight(1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
      ) {
        meditationCoverImage(isStacked, primaryTrack, onBitmapLoaded)

        Column(
          modifier = Modifier
            .weight(1f)
            .padding(start = Dimens.space112),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          if (isStacked) {
            meditationInfo(
              Modifier.fillMaxWidth(),
              primaryTrack.title ?: "",
              primaryTrack.author,
              actionHandler = actionHandler
            )
            Text(
              text = primaryTrack.description ?: "",
              modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.space32)
                .verticalScroll(rememberScrollState(), reverseScrolling = false),
              color = MaterialTheme.colorScheme.whiteOnDark,
              style = MaterialTheme.typography.body2
            )
          } else {
            meditationPlayerController(
              isControllerStacked = false,
              isMediaPlaying = isMediaPlaying,
              actionHandler = actionHandler
            )
          }
        }
      }
    }

    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = Dimens.space56)
        .padding(horizontal = Dimens.space8),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      if (isStacked) {
        meditationPlayerController(
          modifier = Modifier.weight(1f),
          isControllerStacked = true,
          isMediaPlaying,
          actionHandler
        )
      } else {
        meditationInfo(
          Modifier.weight(1f),
          primaryTrack.title ?: "",
          primaryTrack.author,
          actionHandler = actionHandler
        )
        Row(
          modifier = Modifier.padding(start = Dimens.space12),
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.Start
        ) {
          // This row is only built when not stacked, so secondaryTracks, defaultPosition and
          // defaultVolume only take effect in that mode.
          mixerSecondaryMediaWidget(
            primaryTrack.isNoMixer(),
            secondaryTracks,
            defaultPosition,
            defaultVolume,
            actionHandler
          )
          // The 55.dp circle sits after the mixer widget, spaced from it by space12; clicks go
          // straight to onInfoClicked, not through actionHandler.
          Box(
            modifier = Modifier
              .padding(start = Dimens.space12)
              .size(55.dp)
              .roundedCorner(40)
              .background(MaterialTheme.colorScheme.whiteOnDark.copy(alpha = 0.12f))
              .testTag("info_button")
              .clickable(onClick = onInfoClicked),
            contentAlignment = Alignment.Center
          ) {
            Icon(
              painterResource(R.drawable.ic_info),
              contentDescription = null,
              modifier = Modifier
                .padding(start = Dimens.space8, end = Dimens.space10)
                .size(20.dp),
              tint = MaterialTheme.colorScheme.whiteOnDark,
            )
          }
        }
      }
    }

    meditationPlayerSliderProgress(
      modifier = Modifier.padding(top = if (isStacked) Dimens.space28 else Dimens.space8),
      media = primaryTrack,
      playbackProgress = playbackProgress,
      actionHandler = actionHandler
    )
  }
}
