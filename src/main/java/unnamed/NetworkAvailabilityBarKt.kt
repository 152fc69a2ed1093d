/*
 * Draws a full-width connectivity banner. A single Boolean switches the icon, the icon tint and
 * the message between the online and offline states. The caller's modifier is applied first,
 * before the width and the background.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

@Composable
fun NetworkBanner(modifier: Modifier, isOnline: Boolean) {
  // The column fills the width, uses the getZeebra color from the theme as its background and
  // centers the row.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(getZeebra(MaterialTheme.colorScheme)),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The row has vertical padding only; the icon and text are spaced by Dimens.space12 and
    // aligned to the top, so a wrapped message keeps the icon beside its first line.
    Row(
      modifier = Modifier.padding(
        vertical = Dimens.space8,
        horizontal = 0.dp
      ),
      horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
      verticalAlignment = Alignment.Top
    ) {
      // Online shows ic_link tinted with getGreenSet; offline shows ic_wifi_off tinted with
      // getRedSet.
      Icon(
        modifier = Modifier.size(16.dp),
        painter = painterResource(id = if (isOnline) R.drawable.ic_link else R.drawable.ic_wifi_off),
        tint = if (isOnline) getGreenSet(MaterialTheme.colorScheme) else getRedSet(MaterialTheme.colorScheme),
        contentDescription = ""
      )
      Text(
        text = stringResource(if (isOnline) R.string.you_are_online else R.string.you_are_offline),
        color = getPanda(MaterialTheme.colorScheme),
        style = MaterialTheme.typography.getBody3()
      )
    }

    // Adds the navigation bar inset below the row, so the banner's background extends behind the
    // system navigation bar.
    Spacer(
      modifier = Modifier
        .fillMaxWidth()
        .navigationBarsPadding()
        .wrapContentHeight()
    )
  }
}
