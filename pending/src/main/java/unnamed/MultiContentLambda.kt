/*
 * Draws one page or item of a paged screen, and classId picks which screen: 0 for a favourites
 * list item, 1 for an author-details category tab, and any other value for a search tab. The six
 * untyped slots are cast back to the types each branch expects. Callers must therefore fill the
 * slots in exactly the order that branch casts them, or the casts throw. The secondary constructor
 * builds the search variant and fixes classId at 2.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems

import com.obdavex.mva.data.favourites.domain.model.Favourite
import com.obdavex.mva.search.domain.model.SearchTab

import kotlin.Unit

// classId selects which screen's content this lambda renders.
class MultiContentLambda(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val fifth: Any?,
  val sixth: Any?,
  val classId: Int
) {
  /**
   * The arguments are stored in a different order from the one they arrive in. onAction goes into
   * second and onNavigateToProgram into third, which matches the casts in the search branch.
   */
  constructor(
    uiState: SearchUiState,
    onNavigateToProgram: (Any?) -> Unit,
    onAction: (Any?, Any?) -> Unit,
    onNavigateToMeditation: (Any?) -> Unit,
    onNavigateToAuthor: (Any?) -> Unit,
    onNavigateToSeries: (Any?) -> Unit
  ) : this(uiState, onAction, onNavigateToProgram, onNavigateToMeditation, onNavigateToAuthor, onNavigateToSeries, 2)

  /**
   * scope is never read here. index selects the paging item, the author category, or the search
   * tab, depending on classId.
   */
  @Composable
  operator fun invoke(scope: Any, index: Int) {
    when (classId) {
      0 -> {
        val items = first as LazyPagingItems<Favourite>
        val favouriteIds = second as List<Any?>
        val onNavigateToProgram = third as (Favourite) -> Unit
        val onNavigateToMeditation = fourth as (Favourite) -> Unit
        val onNavigateToClub = fifth as (Favourite) -> Unit
        val onNavigateToSeries = sixth as (Favourite) -> Unit
        // When the item at index is null, this branch draws nothing.
        val favourite = items[index]
        if (favourite != null) {
          val contentPadding = dpValue(-100)
          // isFavourite is true only when favourite.id appears in favouriteIds.
          val isFavourite = favouriteIds.contains(favourite.id)
          val onMoreOptionsClick = remember(onNavigateToProgram, favourite) {
            FavouriteCallback(onNavigateToProgram, favourite, 0)
          }
          val onClick = remember(onNavigateToMeditation, favourite) {
            FavouriteCallback(onNavigateToMeditation, favourite, 1)
          }
          val onProfileClick = remember(onNavigateToClub, favourite) {
            FavouriteCallback(onNavigateToClub, favourite, 2)
          }
          FavouriteItemContent(contentPadding, isFavourite, onMoreOptionsClick,
              onClick, onProfileClick,
              {
                FavouriteItemRow(favourite, onNavigateToSeries,
                    onNavigateToClub)
              })
        }
      }

      1 -> {
        val uiState = first as AuthorDetailsUiState
        val viewModel = second as AuthorDetailsViewModel
        val selectedTabIndexes = third as MutableMap<AuthorCategory, Int>
        val gridStates = fourth as ArrayList<LazyGridState>
        val coroutineScope = fifth as ScreenScope
        val selectedTabIndex = sixth as PagerState
        // A null category draws nothing.
        val category = getOrNullAt(index, uiState.categories) as AuthorCategory?
        if (category != null) {
          when (category) {
            AuthorCategory.ALL -> {
              val hSpacing = horizontalSpacing()
              val onExpand = remember(viewModel) { viewModel::onNewEvent }
              // The !! throws if selectedTabIndexes has no entry for this category, so each
              // category in uiState.categories needs one.
              val selectedIndex = selectedTabIndexes[category]!!
              // index also selects the grid state, so gridStates must have at least as many
              // entries as there are category pages.
              val gridState = gridStates[index]
              val onCardClick = remember(uiState, coroutineScope, selectedTabIndex, viewModel) {
                CapturingLambda(uiState, coroutineScope, viewModel, selectedTabIndex, 3)
              }
              // The ALL tab and every other category build SectionCallback with different trailing
              // numbers, 0 here and 1 below.
              val onSeeAllClick = remember(viewModel, category) { SectionCallback(viewModel, category, 0) }
              AuthorDetailsAllTab(hSpacing, selectedIndex, onCardClick, gridState, uiState, onSeeAllClick, onExpand)
            }

            else -> {
              val hSpacing = horizontalSpacing()
              val selectedIndex = selectedTabIndexes[category]!!
              val gridState = gridStates[index]
              val onSeeAllClick = remember(viewModel, category) { SectionCallback(viewModel, category, 1) }
              // Any category other than ALL uses EmptyContent and gets no onExpand or onCardClick.
              EmptyContent(category, selectedIndex, hSpacing, gridState, uiState, onSeeAllClick)
            }
          }
        }
      }

      else -> {
        val uiState = first as SearchUiState
        val onAction = second as (Any?, Any?) -> Unit
        val onNavigateToProgram = third as (Any?) -> Unit
        val onNavigateToMeditation = fourth as (Any?) -> Unit
        val onNavigateToAuthor = fifth as (Any?) -> Unit
        val onNavigateToSeries = sixth as (Any?) -> Unit
        // Page indexes map to tabs in the order 0 Top, 1 Programs, 2 Meditations. An index of 3 or
        // more throws IndexOutOfBoundsException.
        val tab = listOf(SearchTab.Top, SearchTab.Programs, SearchTab.Meditations)[index]
        when (tab) {
          SearchTab.Top -> {
            val onTopAction = remember(uiState, onAction) { CallbackInvoker(uiState, onAction, 10) }
            TopResultsContent(uiState, onNavigateToProgram, onTopAction)
          }
          SearchTab.Programs -> {
            val onProgramsAction = remember(onAction) { SearchEventCallback(11, onAction) }
            SearchResultsContent(tab, uiState, onProgramsAction, onNavigateToProgram, onNavigateToMeditation)
          }

          SearchTab.Meditations -> {
            val onMeditationsAction = remember(onAction) { SearchEventCallback(12, onAction) }
            // Only the Meditations tab passes a filter click and the series navigation into
            // SearchResultsContent.
            val onFilterClick = remember(onNavigateToAuthor) { BadgesClickAction(onNavigateToAuthor, 28) }
            SearchResultsContent(tab, uiState, onMeditationsAction, onNavigateToProgram, onNavigateToMeditation, onFilterClick, onNavigateToSeries)
          }
        }
      }
    }
  }
}
