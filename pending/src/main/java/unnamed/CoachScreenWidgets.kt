/*
 * Renders the coach screen as two paged quest lists from the view model. While either list is on
 * its first load it shows a spinner; otherwise it shows one lazy grid with optional section
 * titles. CoachScreen collects both paging flows and passes them, with the view-model callbacks,
 * to CoachScreenContent. CoachScreenContent picks a column count from the window width and routes
 * each card click to tracking and then navigation. SplitCoachesWidget owns the grid state and
 * scrolls back to the top when the lists change, but only while the user is still at the first
 * item.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.quest.CoachQuest

/**
 * Space left under each card; it is also subtracted from the grid's bottom content padding.
 */
val cardBottomPadding = SpacingTokens.Space24

@Composable
fun CoachScreen(
  viewModel: QuestCoachViewModel
) {
  val everCoachQuests = viewModel.everCoachPagingData.collectAsLazyPagingItems()
  val certificationsQuests = viewModel.certificationsPagingData.collectAsLazyPagingItems()

  // If either list is still on its initial load, the whole screen stays on the spinner, so the
  // grid appears only once both have finished.
  val isLoading = everCoachQuests.isInitialLoading() || certificationsQuests.isInitialLoading()

  CoachScreenContent(
    everCoach = everCoachQuests,
    certsQuests = certificationsQuests,
    updatePageSize = viewModel::updatePageSize,
    trackCardClicked = viewModel::trackCardClicked,
    isLoading = isLoading
  )
}

@Composable
fun CoachScreenContent(
  everCoach: LazyPagingItems<CoachQuest>,
  certsQuests: LazyPagingItems<CoachQuest>,
  updatePageSize: (screenHeight: Int) -> Unit,
  trackCardClicked: (trackEventQuest: CoachQuest, index: Int) -> Unit,
  isLoading: Boolean
) {

  val context = LocalContext.current
  val screenHeight = LocalConfiguration.current.screenHeightDp.dp
  // Dividing Dp by Dp gives a plain Float, so this allows three items per 290dp of screen height;
  // for example, 870dp gives 3.0 * 3 = 9. The remember has no key, so the value is computed once
  // for this composition.
  val quickScanItemCount = remember { ((screenHeight / 290.dp) * 3).toInt() }

  if (isLoading) {
    val maxSize = Modifier.fillMaxSize()
    Loading(maxSize)
  } else {
    // Uses one column on compact width, two on medium width and three otherwise.
    val numOfColumns = when {
      isCompactWidth() -> 1
      isMediumWidth() -> 2
      else -> 3
    }
    // Each click is tracked with its index before the quest is opened.
    SplitCoachesWidget(everCoach, certsQuests, numOfColumns) { quest, index ->
      trackCardClicked(quest, index)
      openCoachQuest(context, quest)
    }
  }

  // The constant key makes this run once when the content enters composition, sending the item
  // count computed above.
  LaunchedEffect(key1 = true) {
    updatePageSize(quickScanItemCount)
  }
}

@Composable
fun CoachWidget(
  coach: CoachQuest,
  onItemClick: () -> Unit
) {
  // The card is tagged with the quest id so that tests can find a specific card.
  with(coach) {
    QuestCard(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = cardBottomPadding)
        .testTag(id),
      title = name,
      authors = authors,
      coverUrl = coverAsset,
      totalLessons = lessonsCount,
      isCoach = true,
      membersCount = enrollmentsCount,
      onCardClick = onItemClick
    )
  }
}

@Composable
private fun Loading(modifier: Modifier) {
  Box(
    modifier = modifier
      .padding(20.dp)
      .testTag(stringResource(id = R.string.cd_pb_loading)),
    contentAlignment = Alignment.Center
  ) {
    ProgressBar()
  }
}

/**
 * The first title gets 48dp of top space and later ones get 16dp.
 */
@Composable
private fun SectionTitle(
  modifier: Modifier,
  @StringRes text: Int,
  firstItem: Boolean = false
) {
  Text(
    text = stringResource(id = text),
    modifier = modifier.padding(
      top = if (firstItem) 48.dp else 16.dp,
      bottom = SpacingTokens.Space16
    ),
    style = MaterialTheme.typography.getHeadline3(),
    color = MaterialTheme.colorScheme.getPotent()
  )
}

@Composable
private fun SplitCoachesWidget(
  everCoach: LazyPagingItems<CoachQuest>,
  certifications: LazyPagingItems<CoachQuest>,
  numOfColumns: Int,
  contents: (CoachQuest, Int) -> Unit
) {
  val gridListState = rememberLazyGridState()
  // Saved across recreation; both derived title flags read it, and it is passed to
  // PagedGridContent together with them.
  val firstVisibleItemIndex = rememberSaveable { mutableStateOf(0) }

  val showEverCoachSectionTitle = remember {
    derivedStateOf {
      firstVisibleItemIndex.value.isSectionTitleVisible()
    }
  }

  val showCertificationsSectionTitle = remember {
    derivedStateOf {
      firstVisibleItemIndex.value.isSectionTitleVisible(true)
    }
  }


  // True while the grid's first visible item is index 0; it is kept up to date by the collector at
  // the end of this function.
  val isFirstItemEverCoach = rememberSaveable { mutableStateOf(true) }

  // Section titles are only shown when both lists have items
  val showSectionTitles = everCoach.itemCount != 0 && certifications.itemCount != 0

  // The bottom padding is the estimated nav bar height minus cardBottomPadding, the same space
  // CoachWidget leaves under each card.
  LazyVerticalGrid(
    columns = GridCells.Fixed(numOfColumns),
    modifier = Modifier
      .fillMaxSize()
      .testTag(stringResource(id = R.string.cd_collection_programs_coaches)),
    state = gridListState,
    contentPadding = PaddingValues(
      start = SpacingTokens.Space20,
      top = if (!isCompactWidth()) SpacingTokens.Space48
      else SpacingTokens.Space36,
      end = SpacingTokens.Space20,
      bottom = estimatedHomeScreenBottomNavBarHeight() - cardBottomPadding
    ),
    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.Space16),
    content = PagedGridContent(showSectionTitles, certifications, everCoach, firstVisibleItemIndex, showEverCoachSectionTitle, contents, showCertificationsSectionTitle)
  )

  // Reruns whenever either list's item count changes, for example when a page loads. The grid
  // jumps back to the top only if the user was already there, so a scrolled position is left
  // alone.
  LaunchedEffect(key1 = everCoach.itemCount, key2 = certifications.itemCount) {
    if (isFirstItemEverCoach.value) {
      gridListState.scrollToItem(0)
    }
  }

  // snapshotFlow emits each new first visible index, and this collector lives as long as the grid
  // state.
  LaunchedEffect(key1 = gridListState) {
    snapshotFlow { gridListState.firstVisibleItemIndex }
      .collect { isFirstItemEverCoach.value = it == 0 }
  }
}
