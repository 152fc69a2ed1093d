/*
 * Renders the community search screen as a Scaffold with a search bar on top, where each edit is
 * forwarded together with the current search mode. The body depends on loading state and mode: a
 * progress indicator while loading, a single network list in NETWORKS mode, and otherwise a tabbed
 * pager body. In ALL mode, two effects keep the pager page and uiState.selectedTab in step in both
 * directions. Swiping reports the new tab through onTabSelected, and a state change scrolls the
 * pager. SearchProgress centres a progress indicator inside the padding it is given.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

@Composable
fun CommunitySearchScreen(
  uiState: CommunitySearchUiState,
  onSearchQueryChanged: (String, CommunitySearchViewModel.SearchMode) -> Unit,
  onBackPressed: () -> Unit,
  onTabSelected: (CommunityTab, CommunitySearchViewModel.SearchMode) -> Unit,
  onSeeAllNetworksClick: () -> Unit,
  onSeeAllEventsClick: () -> Unit,
  onSeeAllPeopleClick: () -> Unit,
  onJoinNetworkClick: (Network) -> Unit,
  onOpenNetworkDetails: (Network) -> Unit,
  onEventClick: (Event) -> Unit,
  onRsvpClick: (Event) -> Unit,
  onProfileClick: (SearchUserItem) -> Unit,
  onAddFriendClick: (SearchUserItem) -> Unit,
  onCancelFriendRequestClick: (SearchUserItem) -> Unit,
  onLoadMoreNetworks: () -> Unit,
  onLoadMoreEvents: () -> Unit,
  onLoadMorePeople: () -> Unit,
  searchMode: CommunitySearchViewModel.SearchMode,
) {
  val scope = androidx.compose.runtime.rememberCoroutineScope()
  // Remembered so the same host state survives recompositions; it is handed to SnackbarHost below.
  val snackbarHostState = remember { androidx.compose.material3.SnackbarHostState() }

  val tabs = CommunityTab.entries
  // A null selectedTab falls back to All, and coerceAtLeast turns the -1 that indexOf gives for a
  // missing tab into page 0.
  val selectedIndex = tabs.indexOf(uiState.selectedTab ?: CommunityTab.All).coerceAtLeast(0)
  // initialPage is only read on first composition; later tab changes reach the pager through the
  // effect keyed on selectedTab.
  val pagerState =
    androidx.compose.foundation.pager.rememberPagerState(
      initialPage = selectedIndex,
      pageCount = { tabs.size },
    )
  // The sync effects exist only in ALL mode, so in other modes pager swipes never call
  // onTabSelected.
  if (searchMode == CommunitySearchViewModel.SearchMode.ALL) {
    // Reruns whenever the settled page changes. It only calls back when the page differs from
    // state, which stops it from echoing a scroll that the effect below started.
    androidx.compose.runtime.LaunchedEffect(pagerState.currentPage) {
      val newTab = tabs.getOrNull(pagerState.currentPage) ?: return@LaunchedEffect
      if (newTab != uiState.selectedTab) onTabSelected(newTab, searchMode)
    }

    // Keyed on query as well, so a new search re-aligns the pager. For example, if selectedTab
    // sits at index 2 while the pager shows 0, the pager scrolls to 2, and the page effect then
    // sees a match and stays silent.
    androidx.compose.runtime.LaunchedEffect(uiState.selectedTab, uiState.query) {
      val targetIndex = tabs.indexOf(uiState.selectedTab).coerceAtLeast(0)
      if (pagerState.currentPage != targetIndex) {
        // scrollToPage jumps without animation and must run in a coroutine, hence the remembered
        // scope.
        scope.launch { pagerState.scrollToPage(targetIndex) }
      }
    }
  }

  // Content precedence: loading wins over mode, and NETWORKS mode bypasses the pager entirely.
  Scaffold(
    modifier =
      Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.panda),
    topBar = {
      SearchTopAppBar(
        query = uiState.query,
        isNetworksRoute = searchMode == CommunitySearchViewModel.SearchMode.NETWORKS,
        onBackClick = onBackPressed,
        onQueryChanged = { query -> onSearchQueryChanged(query, searchMode) },
      )
    },
    snackbarHost = { androidx.compose.material3.SnackbarHost(hostState = snackbarHostState) },
    content = { innerPadding ->
      if (uiState.isLoading) {
        SearchProgress(Modifier.padding(innerPadding))
      } else if (searchMode == CommunitySearchViewModel.SearchMode.NETWORKS) {
        NetworkSearchListScreen(
          uiState = uiState,
          onSeeAllNetworksClick = onSeeAllNetworksClick,
          onOpenNetworkDetails = onOpenNetworkDetails,
          onLoadMoreNetworks = onLoadMoreNetworks,
        )
      } else {
        SearchBodyContent(
          uiState = uiState,
          pagerState = pagerState,
          tabs = tabs,
          onSeeAllNetworksClick = onSeeAllNetworksClick,
          onSeeAllEventsClick = onSeeAllEventsClick,
          onSeeAllPeopleClick = onSeeAllPeopleClick,
          onOpenNetworkDetails = onOpenNetworkDetails,
          onJoinNetworkClick = onJoinNetworkClick,
          onEventClick = onEventClick,
          onRsvpClick = onRsvpClick,
          onProfileClick = onProfileClick,
          onAddFriendClick = onAddFriendClick,
          onCancelFriendRequestClick = onCancelFriendRequestClick,
          onLoadMoreNetworks = onLoadMoreNetworks,
          onLoadMoreEvents = onLoadMoreEvents,
          onLoadMorePeople = onLoadMorePeople,
        )
      }
    },
  )
}

/**
 * Padding is applied as the caller's modifier, then space20, then imePadding, so the indicator
 * stays centred above an open keyboard.
 */
@Composable
fun SearchProgress(modifier: Modifier) {
  Box(
    modifier = modifier.padding(SpacingTokens.space20).imePadding(),
    contentAlignment = Alignment.Center,
  ) {
    ProgressIndicator()
  }
}
