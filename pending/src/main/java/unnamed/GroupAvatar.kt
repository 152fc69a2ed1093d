package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.User

/**
 * A composable that renders the avatars of a group of users.
 *
 * @param users A list of users to display (max 4).
 * @param modifier The modifier for the composable.
 * @param shape The shape of the avatar.
 * @param style The text style of the avatar.
 * @param onClick The action performed when clicking the avatar.
 */
@Composable
fun GroupAvatar(
    users: ArrayList<User>,
    modifier: Modifier,
    shape: Shape,
    style: TextStyle,
    onClick: (() -> Unit)?,
) {

    // Only the first four users are kept. Any further entries in the list are ignored.
    val displayItems = users.take(4)
    // count is the number of users kept, from 0 to 4. An empty list therefore
    // renders an empty row.
    val count = displayItems.size

    // Click handling and the ripple are added only when onClick is given. Otherwise the caller's
    // modifier passes through unchanged.
    val clickableModifier = if (onClick != null) {
        val interactionSource = remember { MutableInteractionSource() }
        // An unbounded ripple may spread past the avatar's bounds.
        val indication = ripple(bounded = false)
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = onClick
        )
    } else {
        modifier
    }

    // clip follows clickable in the chain, so it shapes the content drawn inside the row.
    Row(
        modifier = clickableModifier.clip(shape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Indices step by 2 from 0 below count. A count of 0 draws nothing, and a count of 1
            // draws only index 0.
            for (i in 0 until count step 2) {
                if (i < count) {
                    val user = displayItems[i]
                    userAvatar(
                        user = user,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize(),
                        shape = RectangleShape,
                        textStyle = style,
                        showOnlineIndicator = false,
                        placeholder = painterResource(id = 2131231902),
                        imageOffset = with(ChatTheme.dimens) {
                            val x = O

                            val y = P

                            // Each index gets a mirrored corner offset, and a three-user layout
                            // leaves index 1 unshifted. The result is used only when count exceeds
                            // 2; otherwise the offset is zero.
                            when (i) {
                                0 -> DpOffset(x, y)
                                1 -> if (count == 3) DpOffset.Zero else DpOffset(-x, y)
                                2 -> DpOffset(x, -y)
                                3 -> DpOffset(-x, -y)
                                else -> DpOffset.Zero
                            }
                        }.takeIf { count > 2 } ?: DpOffset.Zero,
                    )
                }
            }
        }
    }
}
