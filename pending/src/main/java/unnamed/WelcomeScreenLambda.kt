/*
 * Composes a welcome screen from an ExoPlayer-backed media view and content supplied by the
 * caller, picking the arrangement by window width class. brandMedia receives visibleState's
 * current value. Reading that state during composition makes the screen recompose whenever it
 * changes. isMediumWidth is tested before isExpandedWidth, so if both held, the stacked medium
 * layout would win.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer

class WelcomeScreenLambda(
  val player: ExoPlayer,
  val visibleState: MutableState<Boolean>,
  val content: @Composable () -> Unit,
) {
  // Lays the player and the content out differently per window width:
  // stacked, side by side, or content overlaid at the bottom of the player.
  @Composable
  operator fun invoke() {
    if (isMediumWidth()) {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        WelcomeScreenComposables.brandMedia(player, visibleState.value)

        // Limits content to 37.5% of the width, centred under the media. fillMaxHeight takes the
        // height left below the media, so Center arrangement centres the content within that
        // space.
        Column(
          modifier = Modifier
            .fillMaxWidth(.375f)
            .fillMaxHeight(),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          content()
        }
      }
    } else if (isExpandedWidth()) {
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        WelcomeScreenComposables.brandMedia(player, visibleState.value)

        // Inside the Row, fillMaxSize takes the width left beside the media, and the 100dp padding
        // keeps content off both sides of that area.
        Column(
          modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 100.dp),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          content()
        }
      }
    } else {
      // Box draws children in order, so the content column lies on top of the media.
      Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
      ) {
        WelcomeScreenComposables.brandMedia(player, visibleState.value)

        // Bottom arrangement plus the space24 bottom padding keeps the content near the lower edge
        // of the media.
        Column(
          modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 30.dp)
            .padding(bottom = space24),
          verticalArrangement = Arrangement.Bottom,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          content()
        }
      }
    }
  }
}
