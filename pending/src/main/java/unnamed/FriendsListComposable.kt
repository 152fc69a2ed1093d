/*
 * Renders a "circles" section: a header row with a title and an optional see-all link, above a
 * horizontally scrolling row of friend cards. FriendsListComposable trims the list, decides
 * whether the link appears, and hands each shown friend to FriendItem. FriendItem draws a square,
 * rounded, cropped avatar with an icon over it, the joined name and an optional profession. A
 * click on any card passes that friend back through onFriendClick.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.obdavex.mva.database.entities.person.PersonEntity

@Composable
fun FriendItem(
    friend: PersonEntity.CxnPersonEntity,
    onFriendClick: (PersonEntity.CxnPersonEntity) -> Unit
) {
    // Null first or last names are dropped before joining, so a friend with only a first name gets
    // no trailing space, and a friend with neither gets an empty string.
    val name = listOfNotNull(friend.firstName, friend.lastName).joinToString(" ")
    // The whole 160dp column is one click target, so tapping the avatar, the name or the
    // profession all report the same friend.
    Column(
        Modifier
            .width(160.dp)
            .clickable { onFriendClick(friend) }
            .padding(bottom = SpacingTokens.space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Clipping the box gives the avatar and the icon drawn over it the same rounded outline.
        Box(
            Modifier
                .size(160.dp)
                .clip(RoundedCornerShape(SpacingTokens.space16))
        ) {
            Image(
                painter = rememberPainter(
                    ImageRequestBuilder(LocalContext.current).apply {
                        // The avatar is passed through composeResizeURL before loading, and the
                        // same overlay drawable serves both as placeholder while loading and as
                        // fallback when the load fails.
                        this.model = friend.avatar.toString().composeResizeURL()
                        this.setPlaceholderResId(R.drawable.overlay_background)
                        this.setErrorResId(R.drawable.overlay_background)
                    }.build()
                ),
                contentDescription = "Friend Avatar",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // This image is drawn after the avatar, so it sits on top of it, anchored to the
            // bottom-end corner and inset by its padding within its 45dp size.
            Image(
                painterResource(id = R.drawable.placeholder_icon_host),
                contentDescription = "Star Icon",
                modifier = Modifier
                    .size(45.dp)
                    .padding(end = SpacingTokens.space12, bottom = SpacingTokens.space12)
                    .align(Alignment.BottomEnd)
            )
        }
        Spacer(modifier = Modifier.height(SpacingTokens.space10))
        // Long names wrap to at most two lines and then end with an ellipsis.
        Text(
            color = MaterialTheme.colorScheme.Zebra,
            text = name,
            style = MaterialTheme.typography.Headline4,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space4))
        // When the profession is null or empty no text is drawn, so the card ends after the 4dp
        // spacer.
        if (!friend.profession.isNullOrEmpty()) {
            friend.profession?.let {
                Text(
                    color = MaterialTheme.colorScheme.Delicate,
                    text = it,
                    style = MaterialTheme.typography.Body3,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

@Composable
fun FriendsListComposable(
    friendsList: List<PersonEntity.CxnPersonEntity>,
    onFriendClick: (PersonEntity.CxnPersonEntity) -> Unit,
    onSeeAllClick: () -> Unit,
) {
    // At most six friends are shown; the rest are reached through "see all".
    val displayFriends = remember(friendsList) {
        // Because remember is keyed on friendsList, this runs again only when a different list is
        // passed. For example, 9 friends give the first 6, and 4 friends give the list unchanged.
        if (friendsList.size > 6) {
            friendsList.take(6)
        } else {
            friendsList
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(vertical = SpacingTokens.space20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.space20)
        ) {
            Text(
                color = MaterialTheme.colorScheme.Potent,
                text = stringResource(id = R.string.home_circles),
                style = MaterialTheme.typography.Headline3
            )

            // This uses the same threshold as displayFriends, so the link appears exactly when
            // some friends are hidden. With exactly six friends, all six are shown and there is no
            // link.
            if (friendsList.size > 6) {
                Text(
                    color = MaterialTheme.colorScheme.Weak,
                    modifier = Modifier.clickable {
                        onSeeAllClick()
                    },
                    text = stringResource(id = R.string.text_see_all_label),
                    style = MaterialTheme.typography.Button
                )
            }
        }
        // The insets are content padding rather than modifier padding, so the first and last cards
        // sit 20dp in while the row still scrolls to its edges.
        LazyRow(
            contentPadding = PaddingValues(
                start = SpacingTokens.space20,
                top = SpacingTokens.space16,
                end = SpacingTokens.space20
            ),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space20),
        ) {
            // Each shown friend gets its own FriendItem, which receives the same click callback.
            items(displayFriends) { friend ->
                FriendItem(friend, onFriendClick)
            }
        }
    }
}
