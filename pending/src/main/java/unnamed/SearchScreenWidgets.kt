/*
 * Builds the all-results search tab. It shows an empty-state screen when a finished, non-empty
 * query found nothing in any category. Otherwise it shows one lazy list that stacks the network,
 * event and people sections. Every section receives the same uiState along with its own click
 * callbacks. sectionHeader draws a row with a title and a see-all link.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

/**
 * The callbacks are only forwarded here. Each one reaches exactly one section builder, and the
 * see-all callbacks go to the matching section.
 */
@Composable
fun allTabWidget(
    uiState: CommunitySearchUiState,
    onSeeAllNetworksClick: () -> Unit,
    onSeeAllEventsClick: () -> Unit,
    onSeeAllPeopleClick: () -> Unit,
    onOpenNetworkDetails: (networkId: CommunityViewObject.NetworkSection) -> Unit,
    onJoinNetworkClick: (network: CommunityViewObject.NetworkSection) -> Unit,
    onEventClick: (eventId: CommunityViewObject.EventSection) -> Unit,
    onRsvpClick: (eventId: CommunityViewObject.EventSection) -> Unit,
    onProfileClick: (userId: CommunityViewObject.PeopleSearchSection) -> Unit,
    onAddFriendClick: (userId: CommunityViewObject.PeopleSearchSection) -> Unit,
    onCancelFriendRequestClick: (userId: CommunityViewObject.PeopleSearchSection) -> Unit
) {
  // All five checks must hold. For example, query "x" with isLoading false and all three lists
  // empty shows the empty state. With isLoading true, or an empty query, the list branch runs even
  // when there are no results.
  if (uiState.isLoading == false &&
      uiState.query.isNotEmpty() &&
      uiState.networksSearchResults.isEmpty() &&
      uiState.peopleSearchResults.isEmpty() &&
      uiState.eventsSearchResults.isEmpty()) {
    EmptyStateComposables.EmptyStateScreen(
        modifier = Modifier.fillMaxSize(),
        title = stringResource(R.string.no_results_found),
        description = stringResource(R.string.community_search_try_modifying_keyword),
        icon = R.drawable.ic_search,
        centerContent = true,
        contentPadding = SpacingTokens.space48,
    )
  } else {
    // The horizontal padding applies to the whole list. The order of the three calls below fixes
    // the on-screen order: networks, then events, then people.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = SpacingTokens.space20),
    ) {
      networkSectionItems(
          uiState = uiState,
          onSeeAllNetworksClicked = onSeeAllNetworksClick,
          onJoinClicked = onJoinNetworkClick,
          onNetworkItemClicked = onOpenNetworkDetails,
      )
      eventSectionItems(
          uiState = uiState,
          onSeeAllEventsClicked = onSeeAllEventsClick,
          onRsvpClicked = onRsvpClick,
          onEventItemClicked = onEventClick,
      )
      peopleSectionItems(
          uiState = uiState,
          onSeeAllPeopleClicked = onSeeAllPeopleClick,
          onAddFriendClicked = onAddFriendClick,
          onPeopleProfileClicked = onProfileClick,
          onCancelFriendRequestClicked = onCancelFriendRequestClick,
      )
    }
  }
}

@Composable
fun sectionHeader(
    title: String,
    onSeeAllClick: () -> Unit,
) {
  // Top spacing is larger than bottom spacing, so the header sits closer to the items it
  // introduces.
  Row(
      modifier =
          Modifier.fillMaxWidth()
              .padding(top = SpacingTokens.space36, bottom = SpacingTokens.space16),
      verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title all remaining width, which pushes the see-all text to the
        // row's right end.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = MaterialTheme.colorScheme.labelPotent,
            style = MaterialTheme.typography.headline3,
        )
        // Only this text responds to taps; the rest of the row does not.
        Text(
            modifier = Modifier.clickable(onClick = { onSeeAllClick() }),
            text = stringResource(R.string.community_search_see_all),
            color = MaterialTheme.colorScheme.labelWeak,
            style = MaterialTheme.typography.button,
        )
      }
}
