/*
 * Draws a group avatar from up to four users as a row of two columns clipped to the given shape.
 * Each avatar fills an equal share of its column's height, hides its online indicator and gets an
 * offset from computeOffset, which receives the theme dimensions, the user's position and the
 * group size.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.User

object GroupAvatarRenderer {
    @JvmStatic
    @Composable
    public fun renderGroupAvatar(
        users: ArrayList<User>,
        modifier: Modifier,
        shape: Shape,
        textStyle: TextStyle,
    ) {
        // At most four avatars: even positions in the left column, odd ones in the right
        val groups = users.take(4)

        // Clipping happens once here while each avatar uses RectangleShape, so only the outer edge
        // of the group follows shape.
        Row(modifier = modifier.clip(shape)) {
            // Weight 1 without fill lets each column take at most half the row's width.
            Column(
                modifier = Modifier.Companion.weight(1f, fill = false)
                    .fillMaxHeight()
            ) {
                // With three users the left column holds users 0 and 2, each half its height,
                // while user 1 alone fills the right column.
                for (index in 0 until groups.size step 2) {
                    if (index < groups.size) {
                        UserAvatar(
                            modifier = Modifier.Companion.weight(1f)
                                .fillMaxSize(),
                            user = groups[index],
                            textStyle = textStyle,
                            shape = RectangleShape,
                            showOnlineIndicator = false,
                            avatarOffset = computeOffset(ChatTheme.dimens, index, groups.size),
                        )
                    }
                }
            }
            Column(
                modifier = Modifier.Companion.weight(1f, fill = false)
                    .fillMaxHeight()
            ) {
                // With a single user this range is empty and the right column draws nothing.
                for (index in 1 until groups.size step 2) {
                    if (index < groups.size) {
                        UserAvatar(
                            modifier = Modifier.Companion.weight(1f)
                                .fillMaxSize(),
                            user = groups[index],
                            textStyle = textStyle,
                            shape = RectangleShape,
                            showOnlineIndicator = false,
                            avatarOffset = computeOffset(ChatTheme.dimens, index, groups.size),
                        )
                    }
                }
            }
        }
    }
}
