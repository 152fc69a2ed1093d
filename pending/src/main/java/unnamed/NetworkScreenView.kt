/*
 * Draws the networks screen as one vertically scrolling column with up to three sections: mastery
 * networks, your networks and networks to join. Each section appears only when its list is
 * present. Each section header and each trailing See all tile calls onSeeAllClicked with that
 * section's NetworkListType. The network callbacks are passed down to the item composables.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.obdavex.mva.core.R

/**
 * The row wins whenever showMasteryRow is true, even on tablets; otherwise isTablet chooses the
 * tablet pager over the phone pager.
 */
@Composable
fun MasteryNetworksContent(
    isTablet: Boolean,
    showMasteryRow: Boolean,
    masteryNetworks: List<MyNetwork>,
    onNetworkClicked: (String) -> Unit
) {
    if (showMasteryRow) {
        MasteryNetworksRow(networks = masteryNetworks, onItemClicked = onNetworkClicked)
    } else if (isTablet) {
        HorizontalTabletMasteryPager(masteryNetworks, onNetworkClicked)
    } else {
        horizontalMasteryPager(masteryNetworks, onNetworkClicked)
    }
}

@Composable
fun NetworkScreenView(
    isTablet: Boolean,
    paddingValues: PaddingValues,
    uiState: NetworkScreenUiState,
    onSeeAllClicked: (NetworkListType) -> Unit,
    onNetworkClicked: (String) -> Unit,
    onJoinNetworkClicked: (String) -> Unit
) {

    // The screen padding is applied before verticalScroll, so the insets stay outside the
    // scrolling content.
    Column(
        Modifier
            .padding(paddingValues)
            .padding(top = Dimens.space16)
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        // A null list counts as empty, so the whole mastery section, spacer included, is skipped
        // unless at least one network exists.
        val masteryNetworks = uiState.masteryNetworks ?: emptyList()
        if (masteryNetworks.isNotEmpty()) {
            // See all appears only past six items: seven networks show it, six do not.
            SubHeading(
                modifier = Modifier
                    .padding(horizontal = Dimens.space20)
                    .padding(bottom = Dimens.space14),
                text = stringResource(id = R.string.mastery_networks),
                onClick = { onSeeAllClicked(NetworkListType.MASTERY) },
                showSeeAll = masteryNetworks.size > 6
            )

            MasteryNetworksContent(
                isTablet = isTablet,
                showMasteryRow = uiState.showMasteryRow,
                masteryNetworks = masteryNetworks,
                onNetworkClicked = onNetworkClicked
            )

            Spacer(Modifier.fillMaxWidth().height(Dimens.space48))
        }

        // This section renders for any non-null list, even an empty one, which leaves just the
        // header and the See all tile.
        uiState.yourNetworks?.let { items ->
            SubHeading(
                modifier = Modifier
                    .padding(horizontal = Dimens.space20)
                    .padding(bottom = Dimens.space14),
                text = stringResource(id = R.string.your_networks),
                onClick = { onSeeAllClicked(NetworkListType.YOUR_NETWORKS) },
                showSeeAll = items.size > 6
            )
            LazyRow(
                modifier = Modifier
                    .padding(start = Dimens.space12)
                    .fillMaxHeight()
            ) {
                // No keys are given, so the lazy items are identified by position.
                items(items) {
                    JoinedNetworkRowItem(
                        network = it,
                        onNetworkClicked = onNetworkClicked
                    )
                }
                // The tile is appended whatever the list size, so it shows even when the header
                // hides See all.
                item {
                    SeeAllItem(onClick = { onSeeAllClicked(NetworkListType.YOUR_NETWORKS) })
                }
            }
            Spacer(Modifier.fillMaxWidth().height(Dimens.space48))
        }

        // This header always shows See all, and the section adds no spacer of its own.
        uiState.joinedNetworks?.let { items ->
            SubHeading(
                modifier = Modifier
                    .padding(horizontal = Dimens.space20)
                    .padding(bottom = Dimens.space14),
                text = stringResource(id = R.string.you_join_networks),
                onClick = { onSeeAllClicked(NetworkListType.JOIN_NETWORKS) },
                showSeeAll = true
            )
            LazyRow(
                modifier = Modifier
                    .padding(start = Dimens.space12)
                    .fillMaxHeight()
            ) {
                // This call also passes uiState and onJoinNetworkClicked, unlike the your-networks
                // items.
                items(items) {
                    JoinedNetworkRowItem(
                        network = it,
                        uiState = uiState,
                        onNetworkClicked = onNetworkClicked,
                        onJoinNetworkClicked = onJoinNetworkClicked
                    )
                }
                item {
                    SeeAllItem(onClick = { onSeeAllClicked(NetworkListType.JOIN_NETWORKS) })
                }
            }
        }
        // The closing spacer is always drawn below whichever sections appear.
        Spacer(Modifier.fillMaxWidth().height(Dimens.space96))
    }
}
