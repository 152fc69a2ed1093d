package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus

/**
 * The community search: a search bar, tabs in ALL mode once a query is typed, and the results of
 * the selected kind. A ONLY mode selects its tab on first composition and shows that kind alone.
 * Reaching the last row of a list asks for the next page.
 */
@Composable
fun CommunitySearchScreen(
    uiState: CommunitySearchUiState,
    onQueryChanged: (String, SearchMode) -> Unit,
    goBack: () -> Unit,
    onTabSelected: (SearchTab?, SearchMode) -> Unit,
    selectNetworksTab: () -> Unit,
    selectEventsTab: () -> Unit,
    selectPeopleTab: () -> Unit,
    onNetworkJoinRequested: (String) -> Unit,
    onNetworkSelected: (String) -> Unit,
    eventClicked: (String) -> Unit,
    onRsvpRequested: (CommunityEventModel) -> Unit,
    onProfileClicked: (String) -> Unit,
    onFriendRequestSent: (String) -> Unit,
    onCancelFriendRequestClicked: (String) -> Unit,
    loadMoreNetworks: () -> Unit,
    loadMoreEvents: () -> Unit,
    loadMorePeople: () -> Unit,
    searchMode: SearchMode,
) {
    LaunchedEffect(searchMode) {
        when (searchMode) {
            SearchMode.NETWORKS_ONLY -> selectNetworksTab()
            SearchMode.EVENTS_ONLY -> selectEventsTab()
            SearchMode.PEOPLE_ONLY -> selectPeopleTab()
            SearchMode.ALL -> Unit
        }
    }
    val tabs = listOf(AllSearchTab, NetworksSearchTab, EventsSearchTab, PeopleSearchTab)
    val selectedTab = uiState.selectedTab ?: AllSearchTab
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                IconButton(onClick = goBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                OutlinedTextField(
                    value = uiState.query,
                    onValueChange = { onQueryChanged(it, searchMode) },
                    singleLine = true,
                    placeholder = { Text(stringResource(R.string.community_search_bar_description)) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    ) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            if (uiState.showTabs && searchMode == SearchMode.ALL) {
                TabRow(selectedTabIndex = tabs.indexOf(selectedTab)) {
                    tabs.forEach { tab ->
                        Tab(
                            selected = tab == selectedTab,
                            onClick = { onTabSelected(tab, searchMode) },
                            text = { Text(stringResource(tabTitle(tab))) }
                        )
                    }
                }
            }
            when {
                uiState.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                uiState.query.isNotEmpty() && uiState.networksSearchResults.isEmpty() &&
                    uiState.eventsSearchResults.isEmpty() && uiState.peopleSearchResults.isEmpty() ->
                    Text(
                        uiState.error ?: stringResource(R.string.no_results_found),
                        modifier = Modifier.padding(16.dp)
                    )
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    if (selectedTab == AllSearchTab || selectedTab == NetworksSearchTab) {
                        networkRows(uiState.networksSearchResults, onNetworkSelected, onNetworkJoinRequested, loadMoreNetworks)
                    }
                    if (selectedTab == AllSearchTab || selectedTab == EventsSearchTab) {
                        eventRows(uiState.eventsSearchResults, eventClicked, onRsvpRequested, loadMoreEvents)
                    }
                    if (selectedTab == AllSearchTab || selectedTab == PeopleSearchTab) {
                        personRows(uiState.peopleSearchResults, onProfileClicked, onFriendRequestSent, onCancelFriendRequestClicked, loadMorePeople)
                    }
                }
            }
        }
    }
}

private fun tabTitle(tab: SearchTab): Int = when (tab) {
    AllSearchTab -> R.string.all
    NetworksSearchTab -> R.string.networks
    EventsSearchTab -> R.string.events
    PeopleSearchTab -> R.string.people
}

private fun LazyListScope.networkRows(
    networks: List<CommunityNetworkModel>,
    onNetworkSelected: (String) -> Unit,
    onNetworkJoinRequested: (String) -> Unit,
    loadMore: () -> Unit,
) {
    items(networks) { network ->
        ResultRow(network.title, network.usersCount.toString(), { onNetworkSelected(network.networkId) }) {
            if (!network.isMember) {
                OutlinedButton(onClick = { onNetworkJoinRequested(network.networkId) }) { Text(stringResource(R.string.join)) }
            }
        }
        if (network == networks.last()) LaunchedEffect(networks.size) { loadMore() }
    }
}

private fun LazyListScope.eventRows(
    events: List<CommunityEventModel>,
    eventClicked: (String) -> Unit,
    onRsvpRequested: (CommunityEventModel) -> Unit,
    loadMore: () -> Unit,
) {
    items(events) { event ->
        ResultRow(event.title.orEmpty(), event.eventDate.orEmpty(), { eventClicked(event.eventId) }) {
            OutlinedButton(onClick = { onRsvpRequested(event) }) {
                Text(stringResource(if (event.rsvpStatus == "accepted") R.string.going else R.string.rsvp))
            }
        }
        if (event == events.last()) LaunchedEffect(events.size) { loadMore() }
    }
}

private fun LazyListScope.personRows(
    people: List<CommunityPersonModel>,
    onProfileClicked: (String) -> Unit,
    onFriendRequestSent: (String) -> Unit,
    onCancelFriendRequestClicked: (String) -> Unit,
    loadMore: () -> Unit,
) {
    items(people) { person ->
        ResultRow(person.name, person.profession.orEmpty(), { onProfileClicked(person.auth0UserId) }) {
            when (person.primaryStatus) {
                FriendStatus.ACCEPTED -> Text(stringResource(R.string.friends))
                FriendStatus.OUTCOMING -> OutlinedButton(onClick = { onCancelFriendRequestClicked(person.userId) }) {
                    Text(stringResource(R.string.requested))
                }
                FriendStatus.INCOMING -> Unit
                else -> OutlinedButton(onClick = { onFriendRequestSent(person.userId) }) { Text(stringResource(R.string.add_friend)) }
            }
        }
        if (person == people.last()) LaunchedEffect(people.size) { loadMore() }
    }
}

@Composable
private fun ResultRow(title: String, subtitle: String, onClick: () -> Unit, action: @Composable () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
        action()
    }
}
