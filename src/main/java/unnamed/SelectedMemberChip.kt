/*
 * Composable chip that shows a selected chat member as a rounded row holding an avatar, the
 * member's full name and a close icon; tapping the icon passes that same member back through
 * onRemoveUserClick.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import coil.compose.rememberImagePainter
import com.obdavex.mva.core.R

@Composable
internal fun SelectedMemberChip(
    chatMember: ChatMember,
    onRemoveUserClick: (ChatMember) -> Unit
) {
    val theme = MaterialTheme

    // The background is applied before the padding, so the rounded box also covers the padded area
    // around all three children; wrapContentSize lets the chip take the size of its content.
    Row(
        modifier = Modifier.wrapContentSize().background(
            getBox(theme.colorScheme),
            shape = RoundedCornerShape(dimensionResource(R.dimen.padding_50))
        )
            .padding(dimensionResource(R.dimen.padding_8), dimensionResource(R.dimen.padding_8)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The avatar is loaded from avatarUrl with Coil; it is clipped to a circle before the
        // border is drawn, so the outline follows the circular edge.
        Image(
            painter = rememberImagePainter(chatMember.avatarUrl),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(R.dimen.padding_25))
                .clip(CircleShape)
                .border(
                    dimensionResource(R.dimen.padding_1),
                    getBorderLight(theme.colorScheme),
                    CircleShape
                )
        )
        // Horizontal padding spaces the name from the avatar on its left and from the close icon
        // on its right.
        Text(
            text = chatMember.fullName,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_6)),
            color = getPotent(theme.colorScheme),
            style = getBody2(theme.typography)
        )

        // Clickable is added after size, so the touch target is only the icon's own dimension.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(R.dimen.padding_16))
                .clickable {
                    onRemoveUserClick(chatMember)
                },
            tint = getDelicate(theme.colorScheme)
        )
    }
}
