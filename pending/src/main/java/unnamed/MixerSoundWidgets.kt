/*
 * Draws a round, tappable badge with a no-sound icon above a sound-off caption, and forwards taps
 * to the caller's onClick. The circle is smaller on compact screens, and its colors and type come
 * from the MaterialTheme extensions.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

@Composable
fun MuteSoundWidget(
  onClick: () -> Unit
) {
  // The circle is 80 dp on compact screens and 120 dp otherwise. Clip comes before background so
  // that the fill is drawn as a circle.
  Box(
    modifier = Modifier
      .size(
        size = if (isCompactScreen()) 80.dp else 120.dp
      )
      .clip(shape = CircleShape)
      .background(
        color = MaterialTheme.colorScheme.specialBox
      )
      .clickableArea({ onClick() }, true),
    contentAlignment = Alignment.Center
  ) {
    Column(
      horizontalAlignment = Alignment.CenterHorizontally
    ) {

      // There is no content description because the caption below already names the state, so the
      // icon is treated as decorative.
      Icon(
        painter = painterResource(id = R.drawable.ic_no_sound),
        contentDescription = null,
        modifier = Modifier.size(size = 16.dp),
        tint = MaterialTheme.colorScheme.zebra
      )

      // The caption sits one spacing token below the icon.
      Text(
        modifier = Modifier.padding(top = SpacingTokens.space6),
        text = stringResource(id = R.string.sound_off),
        color = MaterialTheme.colorScheme.zebraMuted,
        style = MaterialTheme.typography.caption3,
        textAlign = TextAlign.Center
      )
    }
  }
}
