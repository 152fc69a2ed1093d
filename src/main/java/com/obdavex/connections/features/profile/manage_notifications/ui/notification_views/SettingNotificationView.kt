/*
 * Renders one notification preference row, with the title and description stacked on the left, a
 * switch on the right and a divider beneath. The switch is controlled: it shows the caller's
 * checked value and reports each toggle through onCheckedChange. The caller must store the new
 * value and pass it back, or the switch stays where it was. A preview renders the row inside
 * MVTheme with a TitleProvider string.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.notification_views

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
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
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.caption4
import com.obdavex.mva.core.compose.dim
import com.obdavex.mva.core.compose.headline4
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.weak

@Composable
fun NotificationSettingUI(title: String, description: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_16)),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.padding_20)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the switch leaves, so long text wraps
            // instead of pushing the switch out of the row.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colors.modest,
                    style = MaterialTheme.typography.headline4
                )

                Text(
                    text = description,
                    color = MaterialTheme.colors.weak,
                    style = MaterialTheme.typography.caption4
                )
            }

            // Thumb and track share one colour per state, so checked and unchecked differ only by
            // colour and thumb position.
            androidx.compose.material.Switch(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colors.purpleSet,
                    checkedTrackColor = MaterialTheme.colors.purpleSet,
                    uncheckedThumbColor = MaterialTheme.colors.dim,
                    uncheckedTrackColor = MaterialTheme.colors.dim,
                )
            )
        }
        // The divider sits outside the vertically padded Row but inside the outer Column, so it
        // spans the full horizontally padded width under the row.
        androidx.compose.material.Divider(color = MaterialTheme.colors.box)
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
fun NotificationSettingUIPreview(
    @PreviewParameter(TitleProvider::class) title: String,
) {
    MVTheme {
        // Uses the same string for the title and description, shows the switch checked, and passes
        // an empty callback, so toggling in the preview changes nothing.
        NotificationSettingUI(title, title, true) {}
    }
}
