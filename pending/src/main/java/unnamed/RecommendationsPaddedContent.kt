/*
 * Lays out the recommendations list as a full-size LazyColumn whose start inset depends on window
 * width. Every list argument passes unchanged to RecommendationListContent, which fills the column
 * with items spaced by space16.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems

@Composable
fun RecommendationsPaddedContent(
  paddingValues: PaddingValues,
  horizontalPadding: Dp,
  viewModel: RecommendationsViewModel,
  filterState: State<FilterState>,
  recommendations: LazyPagingItems<QuestItemModel>,
  retry: () -> Unit,
  onQuestClick: (QuestItemModel) -> Unit,
  showFilterHeader: Boolean,
  showContentLoader: Boolean,
  showEmptySearchResult: Boolean,
  showError: Boolean,
  showList: Boolean,
) {
  val padding: Dp =
    when {
      isMediumWidth() -> MvSpacing.space32
      isExpandedWidth() -> MvSpacing.space48
      else -> MvSpacing.whiteSpace
    }
  // The scaffold paddingValues are applied first, then the width-based start inset and a fixed
  // space16 end inset are added on top.
  LazyColumn(
    modifier =
      Modifier.fillMaxSize().padding(paddingValues).padding(start = padding, end = MvSpacing.space16),
    verticalArrangement = Arrangement.spacedBy(MvSpacing.space16),
    content = {
      RecommendationListContent(
        horizontalPadding = horizontalPadding,
        viewModel = viewModel,
        filterState = filterState,
        recommendations = recommendations,
        retry = retry,
        onQuestClick = onQuestClick,
        showFilterHeader = showFilterHeader,
        showContentLoader = showContentLoader,
        showEmptySearchResult = showEmptySearchResult,
        showError = showError,
        showList = showList,
      )
    },
  )
}
