/*
 * Renders one clickable row of a group member list: a circular avatar, the member's name and a
 * role label. The avatar branch depends on whether the user's image string is a valid URL. A valid
 * URL is loaded through painterFromImage. Anything else shows a bordered circle holding initials.
 * The role label compares the member with the channel owner and the current user, so callers must
 * pass those users for the labels to appear.
 */
package unnamed

import android.webkit.URLUtil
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
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.capitalizeIt
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

/**
 * All three user arguments are nullable. A null member leaves the row empty, while a null owner or
 * currentUser only switches off the matching role check.
 */
@Composable
fun groupMemberItemView(
    currentUser: User?,
    member: Member?,
    owner: User?,
    onClick: () -> Unit,
) {
    // The outer Box carries the click handler, so the whole padded row responds to taps, not just
    // the text.
    Box(
        Modifier.clickable(
            onClick = onClick,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            Modifier.padding(
                horizontal = 0.dp,
                vertical = dimensionResource(id = R.dimen.padding_8)
            ),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // With no member nothing is drawn inside the row, though it keeps its vertical padding
            // and its click target.
            if (member != null) {
                // URLUtil.isValidUrl picks the branch, so any image string that is not a
                // well-formed URL falls back to initials.
                if (!URLUtil.isValidUrl(member.user.image)) {
                    // For a name such as "ada  king lovelace", trimming and splitting on runs of
                    // whitespace gives three words. The first two are kept and their first letters
                    // uppercased, giving "AK". A one-word name yields a single letter.
                    Box(
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.default_avatar_size))
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.card)
                            .border(
                                dimensionResource(id = R.dimen.padding_1),
                                MaterialTheme.colorScheme.box,
                                CircleShape
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Initials built from the first two words of the name
                        Text(
                            text = member.user.name.trim()
                                .split("\\s+".toRegex())
                                .take(2)
                                .joinToString(separator = "") { it.take(1).uppercase() },
                            modifier = Modifier.align(Alignment.Center),
                            color = MaterialTheme.colorScheme.weak,
                            style = MaterialTheme.typography.headline3,
                        )
                    }
                } else {
                    val image: Painter = painterFromImage(member.user.image)
                    // The member's name doubles as the accessibility description of the avatar
                    // image.
                    val contentDescription: String = member.user.name
                    Image(
                        painter = image,
                        contentDescription = contentDescription,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.default_avatar_size))
                            .clip(CircleShape)
                            .border(
                                dimensionResource(id = R.dimen.padding_1),
                                MaterialTheme.colorScheme.box,
                                CircleShape
                            )
                    )
                }
                // weight(1f) lets the name column take all leftover width, which pushes the role
                // label to the trailing edge of the row.
                Column(
                    Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    Arrangement.Top,
                    Alignment.Start,
                ) {
                    Text(
                        text = member.user.name,
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(id = R.dimen.padding_12dp),
                            vertical = 0.dp
                        ),
                        color = MaterialTheme.colorScheme.potent,
                        style = MaterialTheme.typography.headline4,
                    )
                }
                // Role label: admins take precedence over the current user's own label
                Text(
                    text = when {
                        // Any one of these three checks yields Admin, so the channel owner is
                        // labelled Admin even when their channelRole is ordinary. When owner is
                        // null, owner?.id is null and the check rests on the role strings alone.
                        member.channelRole == "owner"
                                || member.channelRole == "admin" || member.user.id == owner?.id -> {
                            "Admin"
                        }
                        // This branch is reached only after the admin test fails, so the current
                        // user sees You only while not an admin. Every other member gets an empty
                        // label.
                        member.user.id == currentUser?.id -> {
                            "You"
                        }
                        else -> ""
                    }.capitalizeIt(),
                    color = MaterialTheme.colorScheme.modest,
                    style = MaterialTheme.typography.caption2,
                )
            }
        }
    }
}
