/*
 * Draws one network row: an image on the left, then a title with a status or member-count line,
 * and then a join button on the right. The button appears only when isJoined is false. A tap
 * anywhere on the row calls onNetworkClick, and the button calls onJoinClick. All content comes
 * from parameters, so the row keeps no state of its own and callers must pass new values to change
 * it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.formatWithK

@Composable
fun NetworkItemWidget(
    imageUrl: String?,
    title: String,
    memberCount: Int,
    isJoined: Boolean,
    status: String?,
    rank: Int?,
    onJoinClick: () -> Unit,
    onNetworkClick: () -> Unit
) {
    // Modifiers apply in order, so clickable comes after padding and the tap area covers the
    // padded content but not the vertical space10 margin around it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingTokens.space10)
            .clickable {
                onNetworkClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is loaded from imageUrl and shows the placeholder drawable until loading
        // finishes. It is drawn at a fixed width and height with corners rounded by space12.
        Image(
            painter = rememberPainter(
                request = ImageRequest.Builder(LocalContext.current)
                    .apply {
                        data(imageUrl)
                        placeholder(R.drawable.placeholder_dummy)
                            .b()
                    }.build()
            ),
            contentDescription = "",
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.dimen_136))
                .height(SpacingTokens.space48)
                .clip(shape = RoundedCornerShape(SpacingTokens.space12))
        )

        // weight(1f) gives this column all the width the image and the optional button leave over.
        // A long title is then cut with an ellipsis instead of pushing the join button off the
        // row.
        Column(
            modifier = Modifier
                .padding(start = SpacingTokens.space12)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = title,
                color = MaterialTheme.colorScheme.getPotent(),
                style = MaterialTheme.typography.getHeadline4(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(SpacingTokens.space4))

            // A joined row shows the role text built from status, and a row not yet joined shows
            // an icon with the member count.
            if (isJoined) {

                Text(
                    text = stringResource(id = R.string.networks_role_chip, status.toString()),
                    color = MaterialTheme.colorScheme.getDelicate(),
                    style = MaterialTheme.typography.getBody2(),
                    modifier = Modifier.padding(start = SpacingTokens.space6)
                )

            } else {

                Row(
                    verticalAlignment = Alignment.Top,
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.ic_members),
                        contentDescription = "",
                        modifier = Modifier
                            .size(SpacingTokens.space16)
                    )

                    // The count goes through formatWithK before it is inserted into the members
                    // chip string.
                    Text(
                        text = stringResource(
                            id = R.string.networks_members_chip,
                            memberCount.formatWithK()
                        ),
                        color = MaterialTheme.colorScheme.getDelicate(),
                        style = MaterialTheme.typography.getBody2(),
                        modifier = Modifier.padding(start = SpacingTokens.space6)
                    )

                }
            }

        }

        // Joined rows have no trailing button, so the weighted column reaches the row's end.
        if (!isJoined) {

            Button(
                labelText = stringResource(id = R.string.networks_join),
                buttonSize = ButtonSize.SMALL,
                style = ButtonStyle.PRIMARY,
                onClick = { onJoinClick() }
            )

        }

    }
}
