/*
 * Draws one user network as a card: a cropped, rounded 180dp image, then the network name on one
 * line, then, when there are new posts, a fire icon with a short count. Tapping the card passes
 * the model to onNetworkClicked.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.toShortNumber

@Composable
fun UserNetworkView(userNetworkModel: UserNetworkModel, onNetworkClicked: (UserNetworkModel) -> Unit) {

    // Modifiers apply in order. The space8 padding on both sides and below wraps a 320dp content
    // width, so the card takes 320dp plus two space8 across. Because clickable comes after the
    // padding, the padding lies outside the click area.
    Column(modifier = Modifier
        .padding(horizontal = SpacingTokens.space8)
        .padding(bottom = SpacingTokens.space8)
        .width(320.dp)
        .clickable {
            onNetworkClicked(userNetworkModel)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // A null imageUrl is replaced with an empty string, so AvatarImage always receives a
        // String.
        val image = userNetworkModel.imageUrl ?: ""
        AvatarImage(imageUrl = image, contentDescription = "",
            modifier = Modifier
                .height(180.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(SpacingTokens.space16)),
            contentScale = ContentScale.Crop)

        val name = userNetworkModel.name
        val newPostsCount = userNetworkModel.newPostsCount

        // Long names are cut to one line with an ellipsis. The start padding of space4 matches the
        // new posts row below, so both line up.
        Text(modifier = Modifier
            .padding(top = SpacingTokens.space6)
            .padding(start = SpacingTokens.space4),
            text = name,
            style = MaterialTheme.typography.headline3,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = MaterialTheme.colorScheme.getPotent())

        // The new posts row is only shown when there is something new
        if (newPostsCount > 0) {
            Row(modifier = Modifier
                .padding(top = SpacingTokens.space4)
                .padding(start = SpacingTokens.space4),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {

                // The icon and the text each center themselves vertically, overriding the row's
                // Top alignment.
                Icon(painter = painterResource(id = R.drawable.ic_fire), contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = MaterialTheme.colorScheme.getOrangeSet())

                // The count goes through toShortNumber before being placed into the new_posts
                // string as its format argument.
                Text(modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = SpacingTokens.space4),
                    text = stringResource(id = R.string.new_posts, toShortNumber(newPostsCount)),
                    style = MaterialTheme.typography.body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = MaterialTheme.colorScheme.getDelicate())
            }
        }
    }
}
