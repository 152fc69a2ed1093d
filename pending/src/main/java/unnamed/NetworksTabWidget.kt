/*
 * Shows community network search results either as a lazy column or as an empty-state screen. A
 * remembered derived flag tracks whether the list's last item is laid out on screen. An effect
 * keyed on that flag passes it, together with the keyboard controller and the load-more callback,
 * to handleOnLoadMoreNetworks. The rows themselves come from handleLazyColumnContent, which
 * receives the join and details callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource

import com.obdavex.mva.core.R

@Composable
fun NetworksTabWidget(
    uiState: CommunitySearchUiState,
    onJoinNetworkClick: (networkId: String) -> Unit,
    onOpenNetworkDetails: (networkId: String) -> Unit,
    onLoadMoreNetworks: () -> Unit
) {
    val listState: LazyListState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // derivedStateOf re-reads the layout on every scroll but triggers recomposition only when the
    // boolean changes. Example: with 20 items and the last visible index at 19, the flag is true.
    // With no items, null is compared with -1, so the flag is false.
    val isLastItemVisible by remember {
        derivedStateOf {
            val visibleItems = listState.layoutInfo.visibleItemsInfo
            val lastVisibleItem = visibleItems.lastOrNull()
            lastVisibleItem?.index == listState.layoutInfo.totalItemsCount - 1
        }
    }

    // The effect restarts only when the flag flips, in either direction. It uses the uiState
    // captured at launch, not later values.
    LaunchedEffect(isLastItemVisible) {
        handleOnLoadMoreNetworks(
            isLastItemVisible,
            uiState,
            keyboardController,
            onLoadMoreNetworks
        )
    }

    // The empty screen needs all three conditions. While loading, or with a blank query, the list
    // is shown instead, even with no results.
    if (uiState.query.isNotEmpty() && uiState.networksSearchResults.isEmpty() && uiState.isLoading == false) {
        EmptyStateScreen(
            icon = R.drawable.ic_search,
            title = stringResource(R.string.no_results_found),
            subTitle = stringResource(R.string.community_search_try_modifying_keyword),
            centerContent = true,
            contentPadding = SpacingTokens.emptyStatePadding,
            modifier = Modifier.fillMaxSize()
        )
    } else {
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = SpacingTokens.space20)
                .fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.Top,
        ) {

            handleLazyColumnContent(
                uiState,
                onJoinNetworkClick,
                onOpenNetworkDetails
            )
        }
    }
}
