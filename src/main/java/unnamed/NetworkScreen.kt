/*
 * Renders NetworksUiState as a single lazy column: a spinner while loading, a retry button on
 * error, then the two network sections. The screen keeps no state of its own. Every tap goes out
 * through a callback and the view changes only when a new screenState arrives. SectionHeading and
 * NetworkRow supply the shared heading and row layouts.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.connections.R

/**
 * The networks tab: the member's networks, then the networks open to join, each headed by a see-all
 * link. onOpenNetwork gets true for the member's networks.
 */
@Composable
fun NetworkScreen(
    screenState: NetworksUiState,
    onOpenNetwork: (Boolean) -> Unit,
    onNetworkClicked: (String) -> Unit,
    onNetworkAction: (String) -> Unit,
    onRefresh: () -> Unit
) {
    Scaffold { innerPaddings ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPaddings)) {
            // Loading and error are checked independently, so the spinner and the retry button can
            // show together with the lists below them.
            if (screenState.isLoading) {
                item { CircularProgressIndicator(modifier = Modifier.padding(16.dp)) }
            }
            if (screenState.hasError) {
                item {
                    Button(onClick = onRefresh, modifier = Modifier.padding(16.dp)) {
                        Text(text = stringResource(id = R.string.retry))
                    }
                }
            }
            // A null list counts as empty, and an empty list hides the whole section, heading
            // included.
            val yourNetworks = screenState.yourNetworks.orEmpty()
            if (yourNetworks.isNotEmpty()) {
                item {
                    SectionHeading(stringResource(id = R.string.tab_network_my_networks)) { onOpenNetwork(true) }
                }
                // The prefixes keep keys unique across sections. A network with id 42 in both
                // lists gets the keys "mine-42" and "open-42", which LazyColumn needs because it
                // rejects duplicate keys.
                items(yourNetworks, key = { "mine-" + it.id }) { network ->
                    NetworkRow(title = network.title, onClick = { onNetworkClicked(network.id) })
                }
            }
            val networks = screenState.networks.orEmpty()
            if (networks.isNotEmpty()) {
                item {
                    // false tells the caller to open the full list of joinable networks rather
                    // than the member's own.
                    SectionHeading(stringResource(id = R.string.tab_network_active_networks)) { onOpenNetwork(false) }
                }
                items(networks, key = { "open-" + it.id }) { network ->
                    NetworkRow(title = network.title, onClick = { onNetworkClicked(network.id) }) {
                        // The join button shows until the member is in the network; it is off
                        // while that network's join runs.
                        if (!network.isMember && network.available) {
                            // networkJoinState holds the id of the join in progress, so only that
                            // row's button is disabled and other rows can still be joined.
                            Button(
                                onClick = { onNetworkAction(network.id) },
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
private fun SectionHeading(title: String, onSeeAll: () -> Unit) {
    // SpaceBetween pins the see-all link to the end of the row, whatever the title's length.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        TextButton(onClick = onSeeAll) { Text(text = stringResource(id = R.string.see_all)) }
    }
}

/**
 * The empty default action leaves the member's own network rows with only a title.
 */
@Composable
private fun NetworkRow(title: String, onClick: () -> Unit, action: @Composable () -> Unit = {}) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the title all the width the action leaves, keeping the action button at
        // the end even for long titles.
        Text(text = title, modifier = Modifier.weight(1f))
        action()
    }
}
