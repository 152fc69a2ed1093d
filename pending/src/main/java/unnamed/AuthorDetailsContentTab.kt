/*
 * Renders one author category tab as a fixed-column lazy grid of paged cards.
 * AuthorDetailsContentTab looks up the paging flow for the tab in uiState, collects it and hands
 * each loaded item to ItemCard, which picks a meditation or program card by tab. Spacing depends
 * on the tab, and the top padding animates with the collapsed state and the screen width.
 */
package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.mva.authors.domain.model.AuthorProgram
import com.obdavex.mva.data.authors.domain.model.AuthorMeditation
import com.obdavex.mva.data.authors.domain.model.BaseDetailsItem

@Composable
internal fun AuthorDetailsContentTab(
  tab: AuthorCategory,
  columnCount: Int,
  horizontalPadding: Float,
  scrollState: LazyGridState,
  uiState: AuthorDetailsState,
  onProgramTrack: (AuthorProgram) -> Unit
) {
  // A tab with no entry in categoryItems yields null here, and the grid then shows zero items.
  val pagingItems = uiState.categoryItems[tab]?.collectAsLazyPagingItems()
  // Scrolling is switched off when there is nothing to show, whether the flow is missing or has no
  // items yet.
  val isEmpty = pagingItems == null || pagingItems.itemCount == 0

  // The first value becomes the vertical spacing and the second the horizontal one. Meditations
  // get xxLarge between rows and medium between columns; other tabs get medium rows and large
  // columns.
  val (itemContentSpacing, itemSpacing) = when (tab) {
    AuthorCategory.MEDITATIONS -> Pair(Spacing.xxLarge, Spacing.medium)
      else -> Pair(Spacing.medium, Spacing.large)
    }
  // A collapsed header uses xSmall. An expanded one uses xLarge on compact width and xxLarge
  // otherwise, and changes between these values are animated.
  val contentTopPadding by animateDpAsState(
    targetValue = if (uiState.isCollapsed) {
      Spacing.xSmall
    } else {
      if (ScreenSize.isCompactWidth()) {
        Spacing.xLarge
      } else {
        Spacing.xxLarge
      }
    }
  )

  // The bottom padding adds the navigation bar inset to medium spacing so the last row clears the
  // system bar.
  LazyVerticalGrid(
    columns = GridCells.Fixed(columnCount),
    modifier = Modifier
      .fillMaxSize(),
    state = scrollState,
    contentPadding = PaddingValues(
      start = horizontalPadding.dp,
      top = contentTopPadding,
      end = horizontalPadding.dp,
      bottom = WindowInsets.navigationBars.asPaddingValues()
        .calculateBottomPadding() + Spacing.medium
    ),
    verticalArrangement = Arrangement.spacedBy(itemContentSpacing),
    horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    userScrollEnabled = !isEmpty
  ) {
    // get(index) may return null for an item that is not loaded yet, and that cell then stays
    // empty. Only index 0 of the meditations tab is flagged as the meditation of the day.
    items(
      count = pagingItems?.itemCount ?: 0
    ) { index ->
      pagingItems?.get(index)?.let { item ->
        ItemCard(
          tab = tab,
          item = item,
          isMeditationOfTheDay = index == 0 && tab == AuthorCategory.MEDITATIONS,
          onProgramTrack = onProgramTrack
        )
      }
    }
  }
}

@Composable
private fun LazyGridItemScope.ItemCard(
  tab: AuthorCategory,
  item: BaseDetailsItem,
  isMeditationOfTheDay: Boolean = false,
  onProgramTrack: ((AuthorProgram) -> Unit)? = null
) {
  // animateItem lets the grid animate each card as items are inserted, removed or moved.
  val modifier = Modifier
    .fillMaxWidth()
    .animateItem()
  when (tab) {
    AuthorCategory.MEDITATIONS -> {
      // The as? cast yields null when the item is not an AuthorMeditation, and the card receives
      // that null.
      AuthorItemCards.MeditationCard(
        tab = tab,
        meditation = item as? AuthorMeditation,
        modifier = modifier,
        isMotd = isMeditationOfTheDay
      )
    }
    else -> {
      // remember keyed on onProgramTrack keeps one wrapper lambda across recompositions until the
      // callback changes. The wrapper does nothing when the callback is null.
      AuthorItemCards.ProgramCard(
        isResponsiveWidth = true,
        modifier = modifier,
        item = item as? AuthorProgram,
        onProgramTrack = remember(onProgramTrack) {
          { program: AuthorProgram -> onProgramTrack?.invoke(program) }
        }
      )
    }
  }
}
