/*
 * Draws one row of the blocked-users list: a round avatar loaded asynchronously from
 * blockedUser.avatar, the full name with an optional profession below it, and an unblock button at
 * the end. Tapping anywhere on the row calls onBlockedUserClick, while the button calls
 * onUnblockUserClick, each with the same BlockedUser.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.compose.view.MVButtonStyle
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser

@Composable
fun BlockedUserItemView(
  blockedUser: BlockedUser,
  onBlockedUserClick: (BlockedUser) -> Unit,
  onUnblockUserClick: (BlockedUser) -> Unit
) {

  // The click modifier comes before the padding, so the tap area includes the 20 dp horizontal and
  // 10 dp vertical padding.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable { onBlockedUserClick(blockedUser) }
      .padding(20.dp, 10.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The gray background, clipped to the circle, shows behind the avatar while the image is
    // loading or when it can't be loaded.
    Image(
      painter = rememberAsyncImagePainter(blockedUser.avatar),
      contentDescription = null,
      modifier = Modifier
        .size(60.dp)
        .clip(CircleShape)
        .background(Color.Gray)
    )
    Spacer(modifier = Modifier.width(12.dp))
    // Weight 1f gives the text column only the width left after the avatar, spacers and button, so
    // a long name can't push the button out of the row.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = "${blockedUser.firstName} ${blockedUser.lastName}",
        color = MaterialTheme.colorScheme.getPotent(),
        style = MaterialTheme.typography.headline3
      )

      Spacer(modifier = Modifier.width(2.dp))

      // The profession line is left out entirely when profession is null, rather than shown as
      // empty text.
      blockedUser.profession?.let { profession ->
        Text(
          text = profession,
          color = MaterialTheme.colorScheme.getPotent(),
          style = MaterialTheme.typography.body2
        )
      }
    }
    Spacer(modifier = Modifier.width(12.dp))
    // The button handles its own taps, so pressing it calls only onUnblockUserClick and not the
    // row's click.
    ActionButton(
      text = stringResource(R.string.connections__blocked_users_button_unblock),
      modifier = Modifier.align(Alignment.CenterVertically),
      size = MVButtonSize.SMALL,
      variant = MVButtonStyle.TERTIARY,
      onClick = { onUnblockUserClick(blockedUser) }
    )
  }
}
