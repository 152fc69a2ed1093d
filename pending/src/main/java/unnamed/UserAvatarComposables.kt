/*
 * Draws a user's avatar filling the given box, with an optional online badge laid over it. The
 * badge appears only when showOnlineIndicator is set and the user is online. By default the badge
 * is the standard indicator, aligned by onlineIndicatorAlignment within the box.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import io.getstream.chat.android.models.User

@Composable
public fun BoxScope.DefaultOnlineIndicator(onlineIndicatorAlignment: ContentAlignment) {
    OnlineIndicator(Modifier.align(onlineIndicatorAlignment.alignment))
}

@Composable
public fun UserAvatar(
    user: User,
    modifier: Modifier,
    shape: Shape = LocalShapes.current.avatar,
    textStyle: TextStyle = LocalTypography.current.title3,
    contentDescription: String? = null,
    showOnlineIndicator: Boolean,
    onlineIndicatorAlignment: ContentAlignment = ContentAlignment.TopEnd,
    onlineIndicatorOffset: DpOffset = DpOffset(0.dp, 0.dp),
    onlineIndicator: @Composable BoxScope.() -> Unit = { DefaultOnlineIndicator(onlineIndicatorAlignment) },
    onAvatarClick: (() -> Unit)? = null,
) {
    Box(modifier = modifier) {
        Avatar(
            user.image,
            user.initials,
            Modifier.fillMaxSize(),
            shape,
            textStyle,
            contentDescription,
            onlineIndicatorOffset,
            onAvatarClick,
        )
        // Drawn after the avatar, so Box places the badge on top of it.
        if (showOnlineIndicator && user.online) {
            onlineIndicator()
        }
    }
}
