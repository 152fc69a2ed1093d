/*
 * Shows a blocking modal loading spinner in the purpleSet colour.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.notification_views

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.obdavex.mva.core.compose.purpleSet

@Composable
fun LoadingUI() {
    // With an empty dismiss handler and both dismiss flags off, the dialog only closes when the
    // caller stops composing it.
    Dialog(
        onDismissRequest = {},
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.colors.purpleSet,
        )
    }
}
