package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.User

/**
 * Uses the align modifier, so this can only be called inside a BoxScope; the indicator is placed
 * by the alignment wrapped in Alignment2.
 */
@Composable
public fun BoxScope.defaultOnlineIndicator(onlineIndicatorAlignment: Alignment2) {
    OnlineIndicator(
        modifier = Modifier.align(onlineIndicatorAlignment.alignment),
    )
}

/**
 * Shows the user's avatar and, if enabled and the user is online, an online indicator on top of it.
 *
 * @param user The user whose image and name are shown.
 * @param modifier Modifier for styling.
 * @param shape The shape of the avatar.
 * @param textStyle The text style of the initials.
 * @param initials The initials shown for this avatar.
 * @param shouldShowOnlineIndicator If we should show the online indicator.
 * @param painter A custom painter to force the avatar to draw something different.
 * @param showBorder If we should show the border around the avatar.
 * @param backgroundColor The background color resource of the avatar.
 * @param onlineIndicatorAlignment The alignment of the indicator on top of the item.
 * @param onlineIndicatorOffset The offset passed on to the avatar.
 * @param onlineIndicator The composable that shows the online indicator.
 * @param onClick Callback when the avatar is clicked.
 */
@Composable
public fun userAvatar(
    user: User,
    modifier: Modifier,
    shape: Shape = ChatTheme.shapes.avatar,
    textStyle: TextStyle = AppTypography.headlineStyle(MaterialTheme.typography),
    initials: String? = null,
    shouldShowOnlineIndicator: Boolean,
    painter: Painter? = null,
    showBorder: Boolean = false,
    backgroundColor: Int = R.color.card,
    onlineIndicatorAlignment: Alignment2 = Alignment2.TopEnd,
    onlineIndicatorOffset: DpOffset = DpOffset(0.dp, 0.dp),
    onlineIndicator: @Composable BoxScope.() -> Unit = {
        defaultOnlineIndicator(onlineIndicatorAlignment)
    },
    onClick: (() -> Unit)? = null,
) {
    // The avatar's size comes only from the caller's modifier, because the image below fills this
    // box.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // onlineIndicatorOffset is passed to the image, not to the indicator.
        ImageAvatar(
            image = user.image,
            name = user.getNormalizedName(),
            modifier = Modifier.fillMaxSize(),
            shape = shape,
            style = textStyle,
            painter = painter,
            initials = initials,
            showBorder = showBorder,
            backgroundColor = backgroundColor,
            onClick = onClick,
            offset = onlineIndicatorOffset
        )

        // The indicator shows only when the flag is set and the user is online. It is drawn after
        // the image, so it sits on top.
        if (shouldShowOnlineIndicator && user.online) {
            onlineIndicator()
        }
    }
}
