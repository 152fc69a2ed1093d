/*
 * Picks the shared error screen that matches an ErrorState and hands the same refresh callback to
 * either screen; the preview shows the network case.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.notification_views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.view.ErrorView
import com.obdavex.mva.core.compose.view.NoNetworkView

@Composable
fun ErrorUI(error: ErrorState, onRefresh: () -> Unit) {
  // Only NetworkError gets NoNetworkView; GenericError and every other state fall through to
  // ErrorView.
  when (error) {
    is ErrorState.NetworkError -> NoNetworkView(onClick = onRefresh)
    else -> ErrorView(onClick = onRefresh)
  }
}

@Composable
@Preview
fun ErrorUIPreview() {
  MVTheme {
    ErrorUI(error = ErrorState.NetworkError, onRefresh = {})
  }
}
