/*
 * Shows community people-search results as a lazy list, or an empty-state panel when a finished
 * search found nobody. Scroll position feeds a derived end-of-list flag. An effect keyed on that
 * flag requests the next page and hides the keyboard.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

@Composable
fun PeopleTabWidget(
	uiState: CommunitySearchUiState,
	onProfileClick: (CommunityPeopleSearchResult) -> Unit,
	onAddFriendClick: (CommunityPeopleSearchResult) -> Unit,
	onCancelFriendRequestClick: (CommunityPeopleSearchResult) -> Unit,
	onLoadMorePeople: () -> Unit,
) {
	val listState = rememberLazyListState()
	val softwareKeyboardController = LocalSoftwareKeyboardController.current

	// The flag is true when the last visible index reaches the final item, for example 20 items
	// with index 19 visible. An empty list is never at its end, so paging cannot begin before
	// results exist.
	val isScrolledToEnd = remember {
		derivedStateOf {
			val layoutInfo = listState.layoutInfo
			val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
			layoutInfo.totalItemsCount > 0 &&
				lastVisibleItem >= layoutInfo.totalItemsCount - 1
		}
	}

	// Runs on first composition and again only when the flag flips. It hides the keyboard on every
	// run, whether or not a page is requested.
	LaunchedEffect(isScrolledToEnd.value) {
		if (isScrolledToEnd.value && uiState.isLoading == false &&
			uiState.peopleSearchResults.isNotEmpty()
		) {
			onLoadMorePeople()
		}
		softwareKeyboardController?.hide()
	}

	// While loading, or with an empty query, the list is shown even when it has no items.
	if (uiState.isLoading == false && uiState.query.isNotEmpty() &&
		uiState.peopleSearchResults.isEmpty()
	) {
		EmptyStateView(
			modifier = Modifier.fillMaxSize(),
			imageDrawableId = R.drawable.ic_search,
			title = stringResource(R.string.no_results_found),
			subtitle = stringResource(R.string.community_search_try_modifying_keyword),
			isSpaceNeeded = true,
			imageSize = Dimens.space48,
		)
	} else {
		LazyColumn(
			modifier = Modifier
				.padding(horizontal = Dimens.space20)
				.fillMaxSize(),
			state = listState,
			verticalArrangement = Arrangement.Top,
		) {
			items(uiState.peopleSearchResults) { person ->
				PeopleSearchResultItem(
					person = person,
					onProfileClick = onProfileClick,
					onAddFriendClick = onAddFriendClick,
					onCancelFriendRequestClick = onCancelFriendRequestClick,
				)
			}
		}
	}
}
