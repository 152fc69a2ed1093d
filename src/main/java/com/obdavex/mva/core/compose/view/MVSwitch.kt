/*
 * Wraps the Material 3 Switch in theme colours: a white thumb on a stillDarkTeal track when on,
 * and a thin thumb and border on a card track when off. It holds no state of its own. The caller
 * supplies checked and gets taps only through onCheckedChange, so it must feed the new value back
 * as checked for the switch to move.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.stillDarkTeal
import com.obdavex.mva.core.compose.thin
import com.obdavex.mva.core.compose.white
import com.obdavex.mva.core.compose.utils.BooleanProvider
import com.obdavex.mva.core.compose.utils.MobilePortraitPreview

@Composable
fun MVSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // The colours are read from the current theme each time this composes, so they change when the
    // theme does.
    val stillDarkTeal = MaterialTheme.colorScheme.stillDarkTeal
    val white = MaterialTheme.colorScheme.white
    val card = MaterialTheme.colorScheme.card
    // A null onCheckedChange is passed straight through, and Material's Switch then does not
    // respond to taps.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = white,
            checkedTrackColor = stillDarkTeal,
            uncheckedThumbColor = MaterialTheme.colorScheme.thin,
            uncheckedTrackColor = card,
            uncheckedBorderColor = MaterialTheme.colorScheme.thin
        )
    )
}

@MobilePortraitPreview
@Composable
private fun PreviewMVSwitch(
    @PreviewParameter(BooleanProvider::class) isChecked: Boolean
) {
    // The preview uses only the dark theme and draws once for each value BooleanProvider gives.
    MVTheme(darkTheme = true) {
        MVSwitch(checked = isChecked, onCheckedChange = {})
    }
}
