package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * A network's announcements as a list. Reaching the last one asks for the next page
 * ([onLoadMore]); with an error or nothing to show it shows the matching message and a try-again
 * action ([onRefresh]).
 */
@Composable
fun AnnouncementsScreen(
    uiState: AnnouncementsUIState,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onAnnouncementClick: (NetworkAnnouncementModel) -> Unit
) {
    val announcements = uiState.announcementPagingModel?.announcements.orEmpty()
        .filterIsInstance<NetworkAnnouncementModel>()
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.back),
            style = MaterialTheme.typography.button,
            modifier = Modifier.clickable(onClick = onBackClick).padding(16.dp)
        )
        Text(
            text = stringResource(R.string.network_details_announcements),
            style = MaterialTheme.typography.h5,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        if (uiState.errorType != null || announcements.isEmpty()) {
            AnnouncementsMessage(uiState.errorType, onRefresh)
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                itemsIndexed(announcements) { index, announcement ->
                    AnnouncementRow(announcement, onAnnouncementClick)
                    if (index == announcements.lastIndex) {
                        LaunchedEffect(announcements.size) { onLoadMore() }
                    }
                }
            }
        }
    }
}

/**
 * One announcement: title, subtitle, description and its button label, opened as a whole.
 */
@Composable
fun AnnouncementRow(
    announcement: NetworkAnnouncementModel,
    onAnnouncementClick: (NetworkAnnouncementModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAnnouncementClick(announcement) }
            .padding(16.dp)
    ) {
        Text(text = announcement.title, style = MaterialTheme.typography.subtitle1)
        if (announcement.subtitle.isNotEmpty()) {
            Text(text = announcement.subtitle, style = MaterialTheme.typography.subtitle2)
        }
        Text(text = announcement.description, style = MaterialTheme.typography.body2)
        if (announcement.buttonLabel.isNotEmpty()) {
            Text(
                text = announcement.buttonLabel,
                style = MaterialTheme.typography.button,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

/**
 * No connection: the connection error texts; otherwise the no-announcement texts. Both offer
 * try again.
 */
@Composable
private fun AnnouncementsMessage(errorType: AnnouncementError?, onRefresh: () -> Unit) {
    val noInternet = errorType == AnnouncementError.NO_INTERNET
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = stringResource(
                if (noInternet) R.string.networks_community_notify_error_connection_failure_title
                else R.string.no_announcement_title
            ),
            style = MaterialTheme.typography.h6
        )
        Text(
            text = stringResource(
                if (noInternet) R.string.networks_community_notify_error_connection_failure_subtitle
                else R.string.no_announcement_desc
            ),
            style = MaterialTheme.typography.body1
        )
        Text(
            text = stringResource(R.string.try_again),
            style = MaterialTheme.typography.button,
            modifier = Modifier.clickable(onClick = onRefresh).padding(vertical = 16.dp)
        )
    }
}
