package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.mva.R
import com.obdavex.mva.data.favourites.domain.model.Favourite
import com.obdavex.mva.data.favourites.domain.model.FavouriteTab
import com.obdavex.mva.favourites.domain.model.AllFavouritesEditUIState
import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModel

/**
 * The favourites screen: a back button and the title, then the tabs the view model loaded (the one
 * for [currentTab] selected first) and the selected tab's favourites from its paging flow, each with
 * its title and authors. A tap hands the favourite to [onItemClick]. Back leaves edit mode first.
 */
@Composable
fun AllFavouritesScreen(
    currentTab: FavouriteTab,
    uiState: AllFavouritesEditUIState,
    onBackPressed: () -> Unit,
    onItemClick: (Favourite) -> Unit,
    viewModel: AllFavouritesViewModel
) {
    val back = { if (viewModel.canBackspace()) onBackPressed() }
    // Only edit mode takes the back press; otherwise the caller's onBackPressed goes back through the
    // same dispatcher, which would hand it here again.
    BackHandler(enabled = uiState.isInEditMode) { viewModel.canBackspace() }
    var selected by remember(uiState.tabs) {
        mutableIntStateOf(uiState.tabs.indexOfFirst { it.entityTab == currentTab.toEntityTab() }.coerceAtLeast(0))
    }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = back) { Text(stringResource(R.string.back)) }
            Text(stringResource(R.string.bookmark_favorites), style = MaterialTheme.typography.h6)
        }
        when {
            uiState.isLoading -> CircularProgressIndicator(Modifier.padding(16.dp))
            uiState.allEmpty -> Text(stringResource(R.string.bookmark_no_favorite_added), Modifier.padding(16.dp))
            uiState.tabs.isNotEmpty() -> {
                TabRow(selectedTabIndex = selected) {
                    uiState.tabs.forEachIndexed { index, tab ->
                        Tab(selected = index == selected, onClick = { selected = index }, text = { Text(stringResource(tab.name)) })
                    }
                }
                val flow = uiState.pagingData.getOrNull(selected)
                if (flow != null) {
                    val favourites = flow.collectAsLazyPagingItems()
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(favourites.itemCount) { index ->
                            val favourite = favourites[index] ?: return@items
                            Column(
                                Modifier
                                    .fillMaxWidth()
                                    .clickable { onItemClick(favourite.toFavourite()) }
                                    .padding(16.dp)
                            ) {
                                Text(favourite.title, style = MaterialTheme.typography.subtitle1)
                                Text(favourite.authors.joinToString(), style = MaterialTheme.typography.body2)
                            }
                        }
                    }
                }
            }
        }
    }
}
