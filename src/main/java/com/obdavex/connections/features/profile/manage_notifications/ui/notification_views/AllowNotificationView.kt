/*
 * Draws one notification setting as a rounded card holding a title and an on/off switch. The
 * composable keeps no state of its own: the switch shows only the `checked` value passed in and
 * reports each tap through `onCheckedChange`. A preview draws it inside the app theme, once for
 * each title from the preview parameter provider.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.notification_views

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.obdavex.connections.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.dim
import com.obdavex.mva.core.compose.headline4
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.purpleSet

/**
 * The caller must store the new value and recompose with it; otherwise the switch snaps back after
 * a tap.
 */
@Composable
fun NotificationAllowSettingUI(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The card is inset by padding_16 from the screen sides, and its corners are rounded with the
    // same dimension.
    Card(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.padding_16)
        ),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.padding_16)),
        backgroundColor = MaterialTheme.colors.card
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.padding_16),
                vertical = dimensionResource(
                    id = R.dimen.padding_16
                )
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all width the switch does not need, pushing the switch to
            // the end and letting long titles wrap.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.headline4,
                color = MaterialTheme.colors.modest
            )
            // Thumb and track use one color per state, so on and off differ by color and thumb
            // position.
            Switch(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colors.purpleSet,
                    checkedTrackColor = MaterialTheme.colors.purpleSet,
                    uncheckedThumbColor = MaterialTheme.colors.dim,
                    uncheckedTrackColor = MaterialTheme.colors.dim
                )
            )
        }
    }

}

@Composable
@Preview
@SuppressLint("UnrememberedMutableState")
fun NotificationAllowSettingUIPreview(
    @PreviewParameter(TitleProvider::class) title: String
) {
    MVTheme {
        // A no-op callback keeps the preview switch on when it is tapped.
        NotificationAllowSettingUI(
            title,
            true,
            {})
    }
}
