package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel
import com.obdavex.mva.core.R

/**
 * The network details page: header (title, type, member count, description), the network's
 * sections (discussions, getting started, live calls, announcements, write post, chat, leave for
 * members), the first announcements, the live-call tabs and the topics. Reaching the last topic
 * asks for the next page ([onLoadMoreTopics]). Each action only calls its callback.
 */
@Composable
fun NetworkDetailsContainer(
    uiState: NetworkDetailsUiState,
    announcementsState: AnnouncementsUIState,
    onMembersClick: (networkId: String, memberCount: Int) -> Unit,
    onDiscussionsClick: (networkId: String) -> Unit,
    onTopicClick: (topic: NetworkTopicModel, topicType: String) -> Unit,
    onLoadMoreTopics: () -> Unit,
    onBackClick: () -> Unit,
    onChatClick: () -> Unit,
    onLeaveClick: () -> Unit,
    onGettingStartedClick: () -> Unit,
    onLiveCallsClick: () -> Unit,
    onAnnouncementsClick: () -> Unit,
    onOpenWebView: (title: String?, url: String?) -> Unit,
    onRefreshAnnouncements: () -> Unit,
    onLoadMoreAnnouncements: () -> Unit,
    onWritePostClick: () -> Unit,
    onAnnouncementClick: (NetworkAnnouncementModel) -> Unit,
    onUpcomingCallsClick: () -> Unit,
    onPastCallsClick: () -> Unit
) {
    val network = uiState.network
    val announcements = announcementsState.announcementPagingModel?.announcements.orEmpty()
        .filterIsInstance<NetworkAnnouncementModel>()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Column(modifier = Modifier.padding(16.dp)) {
                ActionText(stringResource(R.string.back), onBackClick)
                Text(text = network?.title.orEmpty(), style = MaterialTheme.typography.h5)
                Text(text = network?.networkTypeName.orEmpty(), style = MaterialTheme.typography.subtitle2)
                ActionText("${stringResource(R.string.network_details_members)} ${network?.userCount ?: 0}") {
                    onMembersClick(uiState.networkId, network?.userCount ?: 0)
                }
                Text(text = network?.description.orEmpty(), style = MaterialTheme.typography.body1)
                val guidelineUrl = network?.community?.guidelineUrl
                if (!guidelineUrl.isNullOrEmpty()) {
                    val guidelines = stringResource(R.string.user_guidelines)
                    ActionText(guidelines) { onOpenWebView(guidelines, guidelineUrl) }
                }
            }
            Divider()
            ActionText(stringResource(R.string.discussions)) { onDiscussionsClick(uiState.networkId) }
            ActionText(stringResource(R.string.getting_started), onGettingStartedClick)
            ActionText(stringResource(R.string.program_feature_live_calls), onLiveCallsClick)
            ActionText(stringResource(R.string.network_details_announcements), onAnnouncementsClick)
            ActionText(stringResource(R.string.write_post), onWritePostClick)
            ActionText(stringResource(R.string.btn_chat), onChatClick)
            if (uiState.isNetworkMember) {
                ActionText(stringResource(R.string.networks_network_details_leave_network), onLeaveClick)
            }
            Divider()
        }
        item {
            if (announcementsState.errorType != null) {
                ActionText(stringResource(R.string.try_again), onRefreshAnnouncements)
            }
            announcements.take(ANNOUNCEMENTS_SHOWN).forEach { AnnouncementRow(it, onAnnouncementClick) }
            if (announcements.size > ANNOUNCEMENTS_SHOWN || announcementsState.announcementPagingModel?.nextPage == true) {
                ActionText(stringResource(R.string.see_more), onLoadMoreAnnouncements)
            }
            Divider()
        }
        item {
            Row(modifier = Modifier.fillMaxWidth()) {
                ActionText(stringResource(R.string.community_upcoming_calls_tab), onUpcomingCallsClick)
                ActionText(stringResource(R.string.community_past_calls_tab), onPastCallsClick)
            }
            Divider()
        }
        itemsIndexed(uiState.topics) { index, topic ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onTopicClick(topic, topic.topicType.rawValue) }
                    .padding(16.dp)
            ) {
                Text(text = topic.title, style = MaterialTheme.typography.subtitle1)
                Text(text = topic.postCount.toString(), style = MaterialTheme.typography.caption)
            }
            if (index == uiState.topics.lastIndex) {
                LaunchedEffect(uiState.topics.size) { onLoadMoreTopics() }
            }
        }
    }
}

private const val ANNOUNCEMENTS_SHOWN = 3

@Composable
private fun ActionText(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        style = MaterialTheme.typography.button,
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(16.dp)
    )
}
