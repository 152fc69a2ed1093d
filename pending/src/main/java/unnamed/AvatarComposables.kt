/*
 * Decides whether to draw an avatar from an image or from initials. In a tooling preview with a
 * non-blank URL it shows the bundled user icon. A blank URL goes straight to initials. Otherwise
 * the URL is resized for the CDN and loaded through a painter that has a placeholder. If that
 * painter reports an ErrorState8, the avatar falls back to initials. Shape, tag and the
 * online-indicator lambda are passed unchanged to whichever avatar is drawn.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

@Composable
public fun Avatar(
    imageUrl: String,
    initials: String,
    modifier: Modifier,
    shape: Shape = ChatTheme.shapes.avatar,
    textStyle: TextStyle = ChatTheme.typography.title3Bold,
    tag: String? = null,
    initialsOffset: DpOffset = DpOffset(0.dp, 0.dp),
    showOnlineIndicator: (() -> Unit)? = null,
) {
    // LocalInspectionMode is true inside Compose previews, so no network image is loaded there and
    // the bundled icon is used instead.
    if (LocalInspectionMode.current && !StringUtils3.isBlank(imageUrl)) {
        val painter = painterResource(id = R.drawable.stream_compose_ic_user)

        ImageAvatar(
            painter = painter,
            modifier = modifier,
            shape = shape,
            tag = tag,
            showOnlineIndicator = showOnlineIndicator,
        )
    } else {
        if (StringUtils3.isBlank(imageUrl)) {
            InitialsAvatar(
                initials = initials,
                modifier = modifier,
                shape = shape,
                textStyle = textStyle,
                initialsOffset = initialsOffset,
                showOnlineIndicator = showOnlineIndicator,
            )
        } else {
            val streamResize = ChatTheme.streamCdnImageResizing
            // The resize settings come from the theme, so the requested URL changes with
            // ChatTheme.streamCdnImageResizing.
            val resizedUrl = AppUtils3.resizeStreamCdnImageUrl(imageUrl, streamResize)
            val painter = rememberStreamImagePainterWithPlaceholder(
                resizedUrl,
                painterResource(id = R.drawable.stream_compose_ic_user),
            )

            // The painter state is checked on each recomposition, so a load that fails later swaps
            // the image for initials.
            if (painter.state() is ErrorState8) {
                InitialsAvatar(
                    initials = initials,
                    modifier = modifier,
                    shape = shape,
                    textStyle = textStyle,
                    initialsOffset = initialsOffset,
                    showOnlineIndicator = showOnlineIndicator,
                )
            } else {
                painter.state()
                ImageAvatar(
                    painter = painter,
                    modifier = modifier,
                    shape = shape,
                    tag = tag,
                    showOnlineIndicator = showOnlineIndicator,
                )
            }
        }
    }
}
