/*
 * Draws one circular download control whose look follows the given DownloadState. The default and
 * complete states show a still icon. A running download shows a progress ring with a centred stop
 * square, and a paused one shows the ring with a pause glyph. Every branch sizes its tappable part
 * with the same buttonSize modifier and passes the state it drew to onClick, so the caller decides
 * what a tap means. Colours and stroke width default to theme values but can be passed in.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun DownloadButton(
  modifier: Modifier = Modifier,
  state: DownloadState,
  progressColor: Color,
  trackColor: Color = CommonUtils3.getWeak(MaterialTheme.colorScheme),
  strokeWidth: Dp = Spacing.Space2,
  buttonSize: Dp,
  iconColor: Color = CommonUtils3.getZeebra(MaterialTheme.colorScheme),
  onClick: (DownloadState) -> Unit,
) {

  // Shared by every branch, so the icon or ring and its tap area are always buttonSize square
  // whatever the state.
  val iconModifier = Modifier.size(buttonSize)

  Box(modifier = modifier, contentAlignment = Alignment.Center) {
    when (state) {
      // Both still states share one Icon; only the drawable changes, chosen by the equality check
      // against DownloadStateComplete below.
      DownloadStateDefaults, DownloadStateComplete -> {
        Icon(
          painter = painterResource(
            id = if (state == DownloadStateComplete) {
              R.drawable.ic_checklist_circle_white
            } else {
              R.drawable.ic_download_circular
            }
          ),
          contentDescription = null,
          modifier = iconModifier.clickable({ onClick(state) }, true),
          tint = iconColor
        )
      }

      is DownloadStateInProgress -> {
        Box(
          modifier = Modifier,
          contentAlignment = Alignment.TopStart
        ) {
          // The ring fills from state.progress, and the click handler sits on the ring itself
          // rather than on the surrounding Box.
          DownloadProgress(
            modifier = iconModifier.clickable({
              onClick(state as DownloadState)
            }, true),
            progressColor = progressColor,
            trackColor = trackColor,
            strokeWidth = strokeWidth,
            progress = state.progress
          )
          // Centred 8dp rounded square drawn over the ring; it takes the theme's zeebra colour
          // directly, so passing a custom iconColor does not change it.
          Box(
            modifier = Modifier
              .align(Alignment.Center)
              .size(8.dp)
              .background(
                color = CommonUtils3.getZeebra(MaterialTheme.colorScheme),
                shape = RoundedCornerShape(size = Spacing.Space2)
              )
          )
        }
      }

      is PausedState -> {
        Box(
          modifier = Modifier,
          contentAlignment = Alignment.TopStart
        ) {
          DownloadProgress(
            modifier = iconModifier.clickable({
              onClick(state as DownloadState)
            }, true),
            progressColor = progressColor,
            trackColor = trackColor,
            strokeWidth = strokeWidth,
            progress = state.progress
          )

          // Pause glyph drawn at 10dp over the same ring, tinted with iconColor, unlike the square
          // in the in-progress branch.
          Icon(
            modifier = Modifier.align(Alignment.Center)
              .size(10.dp),
            painter = painterResource(R.drawable.ic_download_pause),
            contentDescription = null,
            tint = iconColor
          )
        }
      }

      DownloadStateDefaults -> {
        Icon(
          painter = painterResource(id = R.drawable.ic_download),
          contentDescription = null,
          modifier = iconModifier.clickable({ onClick(state) }, true),
          tint = iconColor
        )
      }
    }
  }
}
