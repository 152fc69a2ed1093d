/*
 * Builds the mixer's secondary-sounds bottom sheet and its parts. The sheet shows
 * SecondarySoundsContent with the track list, current position, volume and the
 * MixerMeditationActivity that receives user actions. SoundsRecyclerView hosts a view-based
 * MeditationRecyclerView through AndroidView, turning each OVMedia into a SessionKey or a
 * placeholder, and overlays a selection oval. SoundsVolumeWidget keeps the slider value in local
 * state and forwards every change to the activity.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity

/**
 * Carries secondary tracks with their default position and volume, and passes false to
 * AbstractFlagHolder.
 */
data class SecondarySoundsBottomSheet(
    val secondaryTracks: List<Track>,
    val defaultPosition: Int,
    val defaultVolume: Float,
) : AbstractFlagHolder(false)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecondarySoundsBottomSheet(
  secondaryTracks: List<OVMedia>,
  currentPosition: Int,
  volume: Float,
  playerBottomSheetActions: MixerMeditationActivity,
  onDismiss: () -> Unit
) {
  /**
   * skipPartiallyExpanded = true makes the sheet move directly between hidden and expanded. With
   * no drag handle and no close button, onDismissed is how the caller learns the sheet has closed.
   */
  MVBaseBottomSheet(
    onDismissed = onDismiss,
    dragHandle = false,
    showCloseButton = false,
    sheetState = rememberModalBottomSheetState(
      skipPartiallyExpanded = true,
    ),
    content = { SecondarySoundsContent(secondaryTracks, currentPosition, playerBottomSheetActions, volume) },
  )
}

@Composable
private fun SoundsRecyclerView(
  list: List<OVMedia>,
  currentPosition: Int,
  activity: MixerMeditationActivity?
) {
  // isCompactWidth chooses smaller values throughout: top padding, a list height of 160 dp instead
  // of 220 dp, and an oval of 138 dp instead of 210 dp.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = if (isCompactWidth()) SpacingTokens.space24 else SpacingTokens.space32),
    contentAlignment = Alignment.TopCenter
  ) {
    // Both ids start at 0 and survive recomposition. The same state objects are passed to the view
    // when it is created and on every update, so creation and updates work on one shared pair.
    val selectedId = remember { mutableIntStateOf(0) }
    val scrolledId = remember { mutableIntStateOf(0) }
    // An id of -1 marks a placeholder entry without a sound
    val modelList = list.map {
      // The list is rebuilt on every recomposition. For example, ids [3, -1] yield SessionKey(3,
      // title, coverUrl) followed by EmptySessionKey(-1, "", ""). A null coverAsset gives a null
      // url.
      if (it.id == -1L) EmptySessionKey(-1L, "", "")
      else SessionKey(it.id, it.title, it.coverAsset?.url)
    }

    // factory builds the view once, with the initial list and currentPosition. Later modelList
    // values reach the view only through update, so a change to currentPosition after creation
    // does not reach the view.
    AndroidView(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = if (isCompactWidth()) SpacingTokens.space1 else SpacingTokens.space2)
        .height(if (isCompactWidth()) 160.dp else 220.dp),
      factory = {
        MeditationRecyclerView(
          it,
          modelList,
          currentPosition,
          activity,
          scrolledId,
          selectedId
        )
      },
      update = {
        updateRecyclerView(
          activity = activity,
          vibrate = it,
          model = modelList,
          scrolledId = scrolledId,
          selectedId = selectedId
        )
      },
    )
    // This is declared after the AndroidView inside a TopCenter Box, so it draws over the list as
    // a fixed selection marker.
    MVImageBasic(
      modifier = Modifier.size(if (isCompactWidth()) 138.dp else 210.dp),
      drawableResId = painterResource(R.drawable.ic_selected_oval),
    )
  }
}

@Composable
internal fun SoundsVolumeWidget(
  volume: Float,
  context: MixerMeditationActivity?
) {
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
    modifier = Modifier.padding(horizontal = SpacingTokens.space28),
  ) {
    // The slider is seeded from volume only on first composition. A later volume argument does not
    // reset it, because the slider shows sliderValue.
    val sliderValue = remember { mutableFloatStateOf(volume) }
    Text(
      text = stringResource(R.string.sound),
      color = MaterialTheme.colorScheme.zeebra,
      style = MaterialTheme.typography.headline5,
    )
    // Limits are given as 0 to 100. The gradient runs from aquaSet at one-fifth opacity to full
    // aquaSet.
    CustomThumbGradientSlider(
      modifier = Modifier
        .weight(1f)
        .padding(horizontal = SpacingTokens.space12)
        .testTag("volume_slider"),
      value = sliderValue.floatValue,
      gradientColors = listOf(
        MaterialTheme.colorScheme.aquaSet.copy(alpha = 1f / 5),
        MaterialTheme.colorScheme.aquaSet,
      ),
      inactiveTrackColor = MaterialTheme.colorScheme.thin,
      thumb = R.drawable.ic_volume_thumb,
      thumbSize = 32.dp,
      onValueChange = { volume ->
        sliderValue.floatValue = volume
        context?.onVolumeChange(volume, PageAnalytics.SCREEN_MIXER_MEDITATION_MIX_SECONDARY_SOUNDS)
      },
      limits = 0.0f..100.0f,
    )
    Text(
      text = stringResource(R.string.vocal),
      color = MaterialTheme.colorScheme.zeebra,
      style = MaterialTheme.typography.headline5,
    )
  }
}
