/*
 * Shows a centered empty state for a chat list: an icon, a title, a centered subtitle, and a
 * tappable refresh label that calls onRefresh. Colors and text styles come from custom accessors
 * on the MaterialTheme color scheme and typography.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.obdavex.mva.core.R

@Composable
fun NewChatScreenEmptyView(onRefresh: () -> Unit) {
  // fillMaxSize with Center arrangement and alignment keeps the group centered both ways in the
  // available space.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = dimensionResource(id = R.dimen.padding_40)),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Icon(
      painter = painterResource(id = R.drawable.img_empty_state_latest_chat),
      contentDescription = ""
    )
    Text(
      text = stringResource(R.string.empty_state_latest_chats_title),
      modifier = Modifier
        .padding(top = dimensionResource(id = R.dimen.padding_25)),
      color = MaterialTheme.colorScheme.getModest(),
      style = MaterialTheme.typography.getHeadline3()
    )
    // Only this subtitle is center aligned, so its wrapped lines stay centered.
    Text(
      text = stringResource(R.string.empty_state_sub_title),
      modifier = Modifier
        .padding(top = dimensionResource(id = R.dimen.padding_12dp)),
      color = MaterialTheme.colorScheme.getDelicate(),
      style = MaterialTheme.typography.getBody3(),
      textAlign = TextAlign.Center
    )
    // Modifier order matters here: the top padding sits outside the clickable area, while the
    // inner 6 padding lies inside it and enlarges the touch target around the text.
    Text(
      text = stringResource(R.string.empty_state_refresh_screen),
      modifier = Modifier
        .padding(top = dimensionResource(id = R.dimen.padding_25))
        .clickable(onClick = onRefresh)
        .padding(dimensionResource(id = R.dimen.padding_6)),
      color = MaterialTheme.colorScheme.getPurpleSet(),
      style = MaterialTheme.typography.getButton()
    )
  }
}
