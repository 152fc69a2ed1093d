/*
 * Draws one selectable chat member row in Compose: an avatar with an optional friend badge, the
 * member's name, and, for offline members, a status line plus a translucent overlay across the
 * whole row. Taps are forwarded to onSelectionChanged only for online members. The selection icon
 * appears only when the member is online and showCheckIcon is set. The caller owns the selection
 * state: this function only reads isSelected and reports taps, so the icon changes only after the
 * caller passes a new isSelected.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * onSelectionChanged receives the current isSelected value, not a toggled one, and the caller
 * decides how to flip it. For example, tapping an online, unselected row calls
 * onSelectionChanged(false).
 */
@Composable
fun ChatUserListItemView(
    chatMember: ChatMember,
    isSelected: Boolean,
    showCheckIcon: Boolean,
    onSelectionChanged: (Boolean) -> Unit,
) {
    val name = chatMember.fullName
    val isOnline = chatMember.isOnline
    val semanticColorScheme = MaterialTheme.colorScheme
    val semanticTypography = MaterialTheme.typography

    // The outer Box holds the row and, for offline members, the overlay drawn after it on top. The
    // clickable modifier stays on even when the member is offline, so the row still shows press
    // feedback but the lambda does nothing.
    Box(
        Modifier.clickable(onClick = { if (isOnline) onSelectionChanged(isSelected) }),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.padding_16),
                vertical = dimensionResource(id = R.dimen.padding_6),
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This Box is exactly the avatar's size, so the badge aligned to BottomEnd lands on
            // the avatar's lower right corner.
            Box(
                modifier = Modifier.size(dimensionResource(id = R.dimen.padding_45)),
                contentAlignment = Alignment.TopStart,
            ) {
                // The image is clipped to a circle before the border is applied, so the one-unit
                // outline follows the circular edge.
                Image(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.padding_45))
                        .clip(CircleShape)
                        .border(
                            dimensionResource(id = R.dimen.padding_1),
                            semanticColorScheme.getBox(),
                            CircleShape
                        ),
                    painter = rememberUrlPainter(chatMember.avatarUrl),
                    contentDescription = name,
                )

                // Drawn after the avatar inside the same Box, so the badge overlaps the avatar
                // instead of sitting beside it.
                if (chatMember.isFriend)
                    Image(
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.padding_16))
                            .align(Alignment.BottomEnd),
                        painter = painterResource(id = 2131231616),
                        contentDescription = name,
                    )
            }

            // weight(1f) gives the text column all the width left over after the avatar and icon,
            // which pushes the icon to the row's end edge.
            Column(
                modifier = Modifier.weight(1f).wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen.padding_12dp),
                    ),
                    text = name,
                    color = semanticColorScheme.getPotent(),
                    style = semanticTypography.headline4,
                )
                // This second line appears only for offline members, in the thinner color and
                // smaller style beneath the name.
                if (!isOnline) Text(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen.padding_12dp),
                        vertical = 2.dp,
                    ),
                    text = stringResource(id = 2132019173),
                    color = semanticColorScheme.getThin(),
                    style = semanticTypography.body3,
                )
            }
            // The drawable and the tint both switch on isSelected. The unselected tint reuses the
            // box color of the avatar border.
            if (isOnline && showCheckIcon) Icon(
                painter = painterResource(
                    id = if (isSelected) {
                        2131232025
                    } else {
                        2131231508
                    }
                ),
                contentDescription = name,
                tint = if (isSelected) semanticColorScheme.getPurpleSet() else semanticColorScheme.getBox(),
            )
        }
        // Drawn last and sized with matchParentSize, so it covers the whole row without changing
        // the row's measured size. It dims offline rows with the panda color at 30% alpha.
        if (!isOnline) {
            Box(
                Modifier.matchParentSize()
                    .background(
                        semanticColorScheme.getPanda()
                            .copy(alpha = 0.3f)
                    )
            )
        }
    }
}
