/*
 * A class that is itself a composable lambda draws one fixed-height settings row. Its constructor
 * captures every display choice, and invoke lays out an optional leading icon, a text that fills
 * the remaining width and one trailing control. The trailing control is a switch when
 * showUnreadIndicator is set. Otherwise it is a chevron, shown only if showChevronIcon is true.
 * The switch keeps its own checked state, seeded from isUnreadMessage, and reports each toggle
 * through onUnreadIndicatorChange.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

/**
 * leadingIconContentDescriptionRes is reused three ways: as the leading icon's description, as
 * fallback row text and as the chevron's description.
 */
class ChatUserInfoItemContent(
    private val showLeadingIcon: Boolean,
    @DrawableRes private val leadingIconRes: Int,
    @StringRes private val leadingIconContentDescriptionRes: Int,
    private val endText: String?,
    private val endTextColor: Color,
    private val showUnreadIndicator: Boolean,
    private val onUnreadIndicatorChange: (Boolean) -> Unit,
    private val showChevronIcon: Boolean,
    private val isUnreadMessage: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.padding_60))
                .background(color = MaterialTheme.colorScheme.card)
                .padding(
                    horizontal = dimensionResource(id = R.dimen.padding_16),
                    vertical = dimensionResource(id = R.dimen.padding_15)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showLeadingIcon) {
                Icon(
                    painter = painterResource(id = leadingIconRes),
                    contentDescription = stringResource(id = leadingIconContentDescriptionRes),
                    modifier = Modifier.size(dimensionResource(id = R.dimen.padding_20)),
                    tint = MaterialTheme.colorScheme.weak
                )
            }

            // The text's start padding is padding_15 after a leading icon and padding_15_5 when
            // the row begins with the text.
            val endTextPadding = if (showLeadingIcon) {
                dimensionResource(id = R.dimen.padding_15)
            } else {
                dimensionResource(id = R.dimen.padding_15_5)
            }

            // weight(1f) makes the text take all space left after the icon and trailing control,
            // pushing that control to the row's end. A null or empty endText falls back to the
            // description string resource.
            Text(
                modifier = Modifier
                    .padding(start = endTextPadding)
                    .weight(weight = 1f),
                text = endText.takeIf { !it.isNullOrEmpty() }
                    ?: stringResource(id = leadingIconContentDescriptionRes),
                color = endTextColor,
                style = MaterialTheme.typography.caption1
            )

            if (showUnreadIndicator) {
                // remember has no keys, so checked takes isUnreadMessage only when this branch
                // first enters composition. A later different isUnreadMessage does not reset it,
                // but hiding and showing the switch again reseeds it.
                var checked by remember { mutableStateOf(isUnreadMessage) }
                // The local state is updated before the callback, so the switch flips even if the
                // callback does nothing.
                Switch(
                    checked = checked,
                    onCheckedChange = {
                        checked = it
                        onUnreadIndicatorChange(it)
                    },
                    modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen.padding_12dp))
                        .size(size = dimensionResource(id = R.dimen.padding_20)),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = MaterialTheme.colorScheme.white,
                        checkedTrackColor = MaterialTheme.colorScheme.purpleSet,
                        uncheckedThumbColor = MaterialTheme.colorScheme.white,
                        uncheckedTrackColor = MaterialTheme.colorScheme.dim
                    )
                )
            } else {
                // This branch runs only when the switch is hidden, so if both flags are true the
                // switch wins and no chevron appears.
                if (showChevronIcon) {
                    Icon(
                        painter = painterResource(id = R.drawable.mva_chevron_right),
                        contentDescription = stringResource(id = leadingIconContentDescriptionRes),
                        tint = MaterialTheme.colorScheme.dim
                    )
                }
            }
        }
    }
}
