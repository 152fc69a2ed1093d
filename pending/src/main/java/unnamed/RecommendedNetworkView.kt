/*
 * Draws one recommended network as a 320dp column: a square rounded Card, then the network name, a
 * member-count row and a button. Tapping the column or the card reports onNetworkClicked. The
 * button reports onNetworkClicked for members and onJoinNetworkClicked for everyone else, and the
 * enabled flag controls only the button.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.formatWithK

@Composable
fun RecommendedNetworkView(
  recommendedNetwork: AvailableNetwork,
  enabled: Boolean,
  onNetworkClicked: (AvailableNetwork) -> Unit,
  onJoinNetworkClicked: (AvailableNetwork) -> Unit,
) {
  // Reads the theme's colors and text styles once here and reuses them for every text style and
  // tint below.
  val colorScheme = MaterialTheme.colorScheme
  val typography = MaterialTheme.typography
  // The card uses this one shape both as its shape and as its clip, so the clipped content follows
  // the card's rounded corners.
  val shape = RoundedCornerShape(Dimens.space16)

  // Padding comes before width, so the content is exactly 320dp wide with Dimens.space8 added on
  // each side. Both this column and the card send the same onNetworkClicked event.
  Column(
    modifier = Modifier
      .padding(horizontal = Dimens.space8, vertical = 0.dp)
      .width(320.dp)
      .clickable { onNetworkClicked(recommendedNetwork) },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // fillMaxWidth followed by aspectRatio(1f) makes the card a square whose side equals the 320dp
    // content width.
    Card(
      modifier = Modifier
        .clickable { onNetworkClicked(recommendedNetwork) }
        .fillMaxWidth(1f)
        .aspectRatio(1f)
        .clip(shape = shape),
      shape = shape,
    ) {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(Dimens.space12),
        verticalArrangement = Arrangement.Bottom,
      ) {
      }
    }

    Column(
      modifier = Modifier.padding(
        start = Dimens.space4, end = Dimens.space4, top = Dimens.space12, bottom = Dimens.space12
      ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
    ) {
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        // weight(1f) gives this text column all the row width the button leaves, so a long name is
        // cut with an ellipsis on one line instead of pushing the button out.
        Column(
          modifier = Modifier
            .padding(end = Dimens.space12)
            .weight(1f),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          Text(
            text = recommendedNetwork.name,
            style = typography.potent(),
            color = colorScheme.getPotent(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
          )
          // The users icon and the count text are both centered vertically. The count is formatted
          // with formatWithK and placed into the R.string.members template.
          Row(
            modifier = Modifier.padding(top = Dimens.space4)
          ) {
            Icon(
              painter = painterResource(R.drawable.ic_users),
              contentDescription = "",
              modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(Dimens.space16),
              tint = colorScheme.getDim(),
            )
            Text(
              modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = Dimens.space4),
              text = stringResource(
                R.string.members, recommendedNetwork.membersCount.formatWithK()
              ),
              style = typography.delicate(),
              color = colorScheme.getDelicate(),
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
            )
          }
        }

        // Members see the view label and others see the join label. onClick below uses the same
        // isMember test, so the label and the callback always agree.
        val buttonText = when {
          recommendedNetwork.isMember -> stringResource(R.string.view)
          else -> stringResource(R.string.event_details_join)
        }

        // Draws an extra-small primary button, centered vertically beside the text column.
        button(
          modifier = Modifier.align(Alignment.CenterVertically),
          text = buttonText,
          size = ButtonSize.EXTRA_SMALL,
          variant = ButtonVariant.PRIMARY,
          enabled = enabled,
          onClick = {
            if (recommendedNetwork.isMember) onNetworkClicked(recommendedNetwork)
            else onJoinNetworkClicked(recommendedNetwork)
          })
      }
    }
  }
}
