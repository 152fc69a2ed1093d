/*
 * Draws one user's reaction as a column: a 64 dp box holding the user's avatar with the reaction
 * image over one bottom corner, then the user's name on a single centred line. Which corner is
 * used depends on whether the reaction belongs to the current chat user.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
public fun UserReactionItem(
    item: ReactionData,
    modifier: Modifier,
) {
    // Compares ids; when there is no current user, the right side is null.
    val isMine = item.user.id == ChatClient.instance().getCurrentUser()?.id
    val isUserDriven = ChatTheme.messageOptionsUserReactionAlignment.isUserDriven(isMine = isMine)
    // A user-driven alignment puts the reaction image in the bottom start corner of the box;
    // otherwise it goes in the bottom end corner.
    val alignment = if (isUserDriven) Alignment.BottomStart else Alignment.BottomEnd

    val avatarFrameSize = AttachmentTypes.getSize().avatarFrame
    val avatarSize = AttachmentTypes.getSize().avatar

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.width(64.dp),
        ) {
            UserAvatar(
                user = item.user,
                modifier = Modifier.size(avatarSize),
                showOnlineIndicator = false,
            )

            // Drawn after the avatar, the image sits on top of it; padding comes after size, so
            // the 4 dp inset is taken out of avatarFrameSize rather than added to it.
            Image(
                painter = item.painter,
                contentDescription = item.type,
                modifier = Modifier
                    .background(
                        color = AttachmentTypes.getColors().iconTintBackground,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .size(avatarFrameSize)
                    .padding(4.dp)
                    .align(alignment = alignment),
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Long names are cut to one line and end in an ellipsis.
        Text(
            text = item.user.name,
            color = AttachmentTypes.getColors().textHighEmphasis,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AttachmentTypes.getTypography().captionSecondary,
        )
    }
}
