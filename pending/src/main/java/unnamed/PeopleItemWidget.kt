/*
 * Draws one row of a people list: a round profile picture with a star badge for accepted friends,
 * a name and subtitle column, and an action button. Tapping the row reports the auth0Id to
 * onProfileClick, while the buttons report userId instead. The status string chooses both the
 * badge and the button, and no button appears on the viewer's own row.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

/**
 * Holds no state: the caller owns the friend status and must supply a new status for the button to
 * change after a request.
 */
@Composable
fun PeopleItemWidget(
    auth0Id: String,
    userId: String,
    currentUserId: String?,
    imageUrl: String,
    name: String?,
    subtitle: String?,
    status: String?,
    onProfileClick: (String) -> Unit,
    onAddFriendClick: (String) -> Unit,
    onCancelFriendRequestClick: (String) -> Unit,
) {
    // The clickable covers the whole row, so a tap anywhere outside the icon button opens the
    // profile.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onProfileClick(auth0Id) })
            .padding(vertical = SpacingTokens.space10),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // BottomEnd alignment places the star badge over the picture's bottom-right corner.
        Box(
            contentAlignment = Alignment.BottomEnd
        ) {
            val context = LocalContext.current
            // Profile picture request; an empty URL falls back to the default picture
            val imageRequest = l2a(context).apply {
                c = imageUrl.ifEmpty { null }
                d(R.drawable.ic_default_profile_pic)
                c(R.drawable.ic_default_profile_pic)
                b()
            }.a()
            Image(
                painter = jki.a(imageRequest),
                contentDescription = "Profile Image",
                modifier = Modifier
                    .size(SpacingTokens.space56)
                    .clip(CircleShape)
                    .background(CommonUtils3.getCard(MaterialTheme.colorScheme))
            )
            // Only the exact, case-sensitive string "accepted" shows the badge, and a null status
            // shows none.
            if (status == "accepted") {
                Image(
                    painter = painterResource(R.drawable.ico_star_red_24),
                    contentDescription = "Friend Star",
                    modifier = Modifier.size(SpacingTokens.space16)
                )
            }
        }
        Spacer(modifier = Modifier.width(SpacingTokens.space12))
        // weight(1f) gives the text the remaining width and pushes the button to the end; with
        // softWrap off and one line, long text is ellipsized.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null name or subtitle skips its Text, but the spacer between them is always drawn.
            name?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(end = SpacingTokens.space4),
                    color = CommonUtils3.getPotent(MaterialTheme.colorScheme),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = getHeadline3(MaterialTheme.typography)
                )
            }
            Spacer(modifier = Modifier.height(SpacingTokens.space2))
            subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(end = SpacingTokens.space4),
                    color = CommonUtils3.getDelicate(MaterialTheme.colorScheme),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = getBody2(MaterialTheme.typography)
                )
            }
        }
        // Compares userId, not auth0Id, with the current user, and a null currentUserId never
        // matches, so buttons still show.
        if (userId != currentUserId) {
            // "outcoming" offers cancel, "accepted" shows nothing, and any other status, including
            // null, offers add friend.
            when (status) {
                "outcoming" -> {
                    IconButton(
                        onClick = {
                            onCancelFriendRequestClick(userId)
                        }
                    ) {
                        IconContent.CancelRequestIcon()
                    }
                }

                "accepted" -> {
                }

                else -> {
                    IconButton(
                        onClick = {
                            onAddFriendClick(userId)
                        }
                    ) {
                        IconContent.AddFriendIcon()
                    }
                }
            }
        }
    }
}
