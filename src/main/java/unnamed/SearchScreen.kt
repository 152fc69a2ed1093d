package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.mva.core.R
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResult
import com.obdavex.mva.search.domain.model.SearchTab
import kotlinx.coroutines.flow.emptyFlow

/**
 * The search page: a back button and query field, the tabs, then the recent searches while the
 * query is empty, otherwise the results of the selected tab. A tapped row goes to
 * [SearchViewModel2.onResultClicked].
 */
@Composable
internal fun SearchScreen(
    viewModel: SearchViewModel2,
    navigateBack: () -> Unit,
    analyticsViewModel: SearchAnalyticsTracker,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The view model starts with limit 0 and takes the first limit it is given.
    LaunchedEffect(Unit) { viewModel.updateState(limit = 20) }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = navigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            TextField(
                value = state.input.query,
                onValueChange = { viewModel.updateState(newQuery = it) },
                placeholder = { Text(stringResource(R.string.search)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(end = 8.dp),
            )
        }
        Row(modifier = Modifier.padding(horizontal = 8.dp)) {
            listOf(SearchTab.Top, SearchTab.Programs, SearchTab.Meditations).forEach { tab ->
                FilterChip(
                    selected = state.tab == tab,
                    onClick = { viewModel.updateState(newTab = tab) },
                    label = { Text(stringResource(tab.nameRes)) },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }
        if (state.tab.subTabs.isNotEmpty()) {
            Row(modifier = Modifier.padding(horizontal = 8.dp)) {
                state.tab.subTabs.forEach { subTab ->
                    FilterChip(
                        selected = state.subTab == subTab,
                        onClick = { viewModel.updateState(newSubTab = subTab) },
                        label = { Text(stringResource(subTab.nameRes)) },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }
        }
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        }
        when {
            state.input.query.isEmpty() -> {
                val recent by state.clickedSearches.collectAsStateWithLifecycle(emptyList())
                LazyColumn {
                    items(recent) { item -> SearchResultRow(item) { viewModel.onResultClicked("recent", item) } }
                }
            }

            state.tab == SearchTab.Top -> {
                val items = state.tab.resultTypes.flatMap { state.topResults[it]?.items.orEmpty() }
                LazyColumn {
                    items(items) { item -> SearchResultRow(item) { viewModel.onResultClicked("top", item) } }
                }
            }

            else -> {
                val type = state.subTab?.resultType ?: state.tab.resultTypes.first()
                // A tab with sub-tabs is searched only once one is chosen: the shown type's is chosen.
                state.tab.subTabs.firstOrNull { it.resultType == type }?.takeIf { state.subTab == null }?.let {
                    LaunchedEffect(it) { viewModel.updateState(newSubTab = it) }
                }
                val paged = (state.tabResults[type] ?: emptyFlow()).collectAsLazyPagingItems()
                LazyColumn {
                    items(paged.itemCount) { index ->
                        paged[index]?.let { item -> SearchResultRow(item) { viewModel.onResultClicked("tab", item) } }
                    }
                }
            }
        }
    }
}

/** One result: its title, then its authors and length. */
@Composable
private fun SearchResultRow(item: SearchResult.ResultItem, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(item.title)
        val details = item.authors.joinToString() +
            if (item.type != ResultType.QUEST && item.durationInMin > 0) " · ${item.durationInMin} min" else ""
        if (details.isNotEmpty()) Text(details)
    }
}
