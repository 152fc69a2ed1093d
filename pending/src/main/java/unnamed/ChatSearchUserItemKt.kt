/*
 * Renders one tappable user row for a chat search list: a fixed-size avatar with an optional
 * badge, the name, and, when the user is not enabled, a caption line plus a translucent overlay
 * across the whole row. The outer Box holds the click handler and the overlay, so the overlay can
 * cover everything the Row draws. Taps are still received when the user is disabled, but onClick
 * is only invoked while isEnabled is true.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.obdavex.mva.core.R

@Composable
fun ChatSearchUserItemView(
    name: String,
    avatarUrl: String,
    isEnabled: Boolean,
    showBadge: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clickable {
                // The clickable modifier is applied in every case, so a disabled row still takes
                // the tap and only the callback is suppressed.
                if (isEnabled) onClick()
            }
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.padding_16),
                    vertical = dimensionResource(id = R.dimen.padding_6)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar sits in a square sized by the padding_45 dimension, so
            // ChatUserAvatarContent gets constraints of exactly that width and height.
            BoxWithConstraints(
                modifier = Modifier.size(
                    dimensionResource(
                        id = R.dimen.padding_45
                    )
                )
            ) {
                ChatUserAvatarContent(
                    imageUrl = avatarUrl,
                    name = name,
                    showBadge = showBadge
                )
            }
            // weight(1f) gives the text column all the width the avatar leaves in the Row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen.padding_12dp)
                    ),
                    text = name,
                    color = MaterialTheme.colorScheme.onPotent,
                    style = MaterialTheme.typography.Headline4,
                )

                // The caption shows the not_enabled string and appears only for disabled users,
                // under the name.
                if (!isEnabled) {
                    Text(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(id = R.dimen.padding_12dp)
                        ),
                        text = stringResource(id = R.string.not_enabled),
                        color = MaterialTheme.colorScheme.onThin,
                        style = MaterialTheme.typography.Caption1,
                    )
                }
            }
        }
        // The overlay is declared after the Row, so it draws on top of it. matchParentSize sizes
        // it to the Box that the Row already measured, without changing that size, and its colour
        // is applied at 30% alpha.
        if (!isEnabled) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(MaterialTheme.colorScheme.onBorderMedium.copy(alpha = 0.3f))
            )
        }
    }

}
