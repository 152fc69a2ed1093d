/*
 * Draws a Scaffold with back, title and search actions over a TabRow, and a single LazyColumn as
 * the body. The body reads state collected from NetworksViewModel2's uiStateFlow, while the chosen
 * tab lives only in this composable. Every row goes through SeeAllRow.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obdavex.connections.R
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity

/**
 * All networks on tabs (SeeAllTab order): the networks open to join, each with its join button, and
 * the member's networks, as NetworksViewModel2 loads them. A row opens the network; the top bar
 * goes back or searches networks.
 */
@Composable
fun NetworkSeeAllScreen(
    tabList: List<String>,
    onBackPressed: () -> Unit,
    onSearchNetworks: () -> Unit,
    selectedTabIndex: Int,
    networksViewModel: NetworksViewModel2 = viewModel(),
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes the screen.
    val screenState by networksViewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Keyed on selectedTabIndex, so a new value from the caller resets the tab, while taps stay
    // local and are never reported back; opened with 1, a tap on 0, then 1 passed again, keeps 0
    // because the key is unchanged.
    var selectedTab by remember(selectedTabIndex) { mutableIntStateOf(selectedTabIndex) }

    Scaffold(
        topBar = {
            Column {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBackPressed) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                    // getOrElse gives an empty title when selectedTab lies outside tabList, for
                    // example index 2 with two tabs, instead of throwing.
                    Text(text = tabList.getOrElse(selectedTab) { "" }, modifier = Modifier.weight(1f))
                    IconButton(onClick = onSearchNetworks) { Icon(Icons.Filled.Search, contentDescription = null) }
                }
                TabRow(selectedTabIndex = selectedTab) {
                    tabList.forEachIndexed { index, title ->
                        Tab(selected = index == selectedTab, onClick = { selectedTab = index }, text = { Text(text = title) })
                    }
                }
            }
        }
    ) { innerPaddings ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPaddings)) {
            // The spinner and the retry button are independent checks, so both can show at once,
            // and the network rows follow either way.
            if (screenState.isLoading) {
                item { CircularProgressIndicator(modifier = Modifier.padding(16.dp)) }
            }
            if (screenState.hasError) {
                item {
                    Button(onClick = { networksViewModel.startLoading() }, modifier = Modifier.padding(16.dp)) {
                        Text(text = stringResource(id = R.string.retry))
                    }
                }
            }
            // Only the YOUR_NETWORKS index shows the member's networks; every other tab index
            // shows the joinable list.
            if (selectedTab == SeeAllTab.YOUR_NETWORKS.index) {
                // orEmpty turns a null list into no rows; network ids are the LazyColumn keys, so
                // they must be distinct within the list.
                items(screenState.yourNetworks.orEmpty(), key = { it.id }) { network ->
                    SeeAllRow(title = network.title, onClick = { NetworkDetailsActivity.openNetworkDetails(context, network.id) })
                }
            } else {
                items(screenState.networks.orEmpty(), key = { it.id }) { network ->
                    SeeAllRow(title = network.title, onClick = { NetworkDetailsActivity.openNetworkDetails(context, network.id) }) {
                        // The join button shows until the member is in the network; it is off
                        // while that network's join runs.
                        if (!network.isMember && network.available) {
                            // The button is enabled unless networkJoinState equals this row's id,
                            // so while it holds 7, only row 7's button is disabled.
                            Button(
                                onClick = { networksViewModel.onNetworkAction(network.id) },
                                enabled = screenState.networkJoinState != network.id
                            ) {
                                Text(text = stringResource(id = R.string.join))
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun SeeAllRow(title: String, onClick: () -> Unit, action: @Composable () -> Unit = {}) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title the width the action leaves, which pushes the action to the
        // end.
        Text(text = title, modifier = Modifier.weight(1f))
        // The default action is empty, so rows without one show only the title.
        action()
    }
}
