/*
 * Draws one announcement screen from a state object owned by the caller. A scaffold's top bar is a
 * clickable back label, and the body shows a spinner, an error or empty message with a retry
 * action, or the announcement in a scrolling column. Apart from the scroll position the screen
 * keeps no state, and it only forwards clicks to the callbacks.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun SingleAnnouncementScreen(
    uiState: SingleAnnouncementUiState,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onAnnouncementClick: (NetworkAnnouncementModel) -> Unit,
) {
    // The scroll offset is remembered so it survives recomposition while the same announcement
    // stays on screen.
    val scrollState = rememberScrollState()

    Scaffold(
        topBar = {
            Text(
                text = stringResource(R.string.back),
                style = MaterialTheme.typography.button,
                modifier = Modifier.clickable(onClick = onBackClick).padding(16.dp)
            )
        },
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
        ) {
            val announcement = uiState.announcement
            // Branch order matters. Loading wins over error, and error wins over the announcement.
            when {
                uiState.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                // A null announcement with no error also lands here, so an empty result shows the
                // retry message too.
                uiState.errorType != null || announcement == null -> Column(modifier = Modifier.padding(16.dp)) {
                    // Only NO_INTERNET selects the connection-failure title; any other error, or
                    // none at all, shows the no-announcement title.
                    val noInternet = uiState.errorType == AnnouncementError.NO_INTERNET
                    Text(
                        text = stringResource(
                            if (noInternet) R.string.networks_community_notify_error_connection_failure_title
                            else R.string.no_announcement_title
                        ),
                        style = MaterialTheme.typography.h6
                    )
                    Text(
                        text = stringResource(R.string.try_again),
                        style = MaterialTheme.typography.button,
                        modifier = Modifier.clickable(onClick = onRetryClick).padding(vertical = 16.dp)
                    )
                }
                else -> Column(modifier = Modifier.verticalScroll(scrollState)) {
                    // The earlier branch caught a null announcement, so this local val is
                    // smart-cast to non-null here.
                    AnnouncementRow(announcement, onAnnouncementClick)
                }
            }
        }
    }
}
