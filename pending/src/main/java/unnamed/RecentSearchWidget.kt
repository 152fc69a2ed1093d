/*
 * Shows the recent-search area: a progress indicator while loading, an empty-state widget whose
 * hint depends on the origin route when there is no history, and otherwise a lazy list of clicked
 * searches. RecentSearches hosts that list and passes the items, the emptiness flag and both
 * callbacks to historyItems.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.home.MVTopLevelRoute

@Composable
fun RecentSearchWidget(
    uiState: SearchUiState,
    onDelete: (String) -> Unit,
    onItemClicked: (String) -> Unit
) {
    // The list starts empty until the flow emits, so the first frame shows the empty state unless
    // loading.
    val history by uiState.clickedSearches.collectAsStateWithLifecycle(initialValue = listOf())
    // derivedStateOf reports a change only when emptiness flips, not on every new history list.
    val isNotEmpty by remember { derivedStateOf { history.isNotEmpty() } }
    if (uiState.isLoading)
        SearchProgress(Modifier.fillMaxSize())
    else if (history.isNullOrEmpty())
        EmptySearchWidget(Modifier.fillMaxSize(),
            painter = R.drawable.ic_search_unfilled,
            title = R.string.start_searching,
            description = when (uiState.originRoute) {
                // Program and Meditation get their own hints; any other route falls to novas_hint.
                MVTopLevelRoute.Program -> R.string.program_hint
                MVTopLevelRoute.Meditation -> R.string.meditation_hint
                else -> R.string.novas_hint
            })
    else
        RecentSearches(isNotEmpty, history, onDelete, onItemClicked)
}

@Composable
fun RecentSearches(
    isNotEmpty: Boolean, history: List<String>,
    onDelete: (String) -> Unit, onItemClicked: (String) -> Unit
) {
    val listState = rememberLazyListState()
    // withListState and the column are given the same listState, so both see one scroll position.
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .withListState(listState),
        state = listState
    ) { historyItems(isNotEmpty, history, onDelete, onItemClicked) }
}
