/*
 * Draws a paged grid of pathway quest cards over a blurred copy of the pathway's cover image.
 * PathwayQuestsGrid converts its pixel padding to dp and stacks BlurredBg under GridContent in one
 * Box. GridContent chooses padding, spacing and card orientation from the window width. It shows
 * placeholder cards during the first load and real cards otherwise. It can add a full-width upsell
 * sentence, and a spinner while the next page loads. QuestCard turns a nullable quest into the
 * card's fields, and null means loading.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.core.R
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayQuest

@Composable
internal fun PathwayQuestsGrid(
  gridSpan: Int,
  placeholderCount: Int,
  pathway: Pathway?,
  contentPadding: Float,
  modifier: Modifier,
  onRetry: () -> Unit,
  showUpsell: Boolean,
  gridState: LazyGridState,
  upsellGridKey: String,
  onQuestClick: (PathwayQuest) -> Unit,
  quests: LazyPagingItems<PathwayQuest>
) {
  // contentPadding arrives in pixels and is turned into dp with the current density, so 84f at
  // density 2 becomes 42.dp of extra bottom padding in the grid.
  val density = LocalDensity.current
  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart
  ) {
    // The background is emitted first so the grid draws on top of it in the Box.
    BlurredBg(
      pathway = pathway
    )
    GridContent(
      gridSpan = gridSpan,
      placeholderCount = placeholderCount,
      contentPadding = with(density) { contentPadding.toDp() },
      pathway = pathway,
      modifier = Modifier.fillMaxWidth(),
      onRetry = onRetry,
      showUpsell = showUpsell,
      gridState = gridState,
      upsellGridKey = upsellGridKey,
      onQuestClick = onQuestClick,
      quests = quests
    )
  }
}

@Composable
private fun BlurredBg(
  pathway: Pathway?
) {
  // With a null pathway no background is drawn, but the grid still renders.
  pathway?.let {
    // The textless cover fills the whole Box, is cropped to fit and blurred by
    // BlurDimens.blurRadius.
    urlImageCompact(
      modifier = Modifier
        .fillMaxSize()
        .blur(BlurDimens.blurRadius)
        .drawWithContent {
          drawContent()
        },
      mUrl = it.textlessCoverUrl,
      contentScale = ContentScale.Crop
    )
  }
}

@Composable
private fun GridContent(
  gridSpan: Int,
  placeholderCount: Int,
  contentPadding: Dp,
  pathway: Pathway?,
  modifier: Modifier,
  onRetry: () -> Unit,
  showUpsell: Boolean,
  gridState: LazyGridState,
  upsellGridKey: String,
  onQuestClick: (PathwayQuest) -> Unit,
  quests: LazyPagingItems<PathwayQuest>
) {
  // Card orientation is horizontal only when the width is compact and the grid has a single
  // column.
  val isPhone = isCompactWidth()
  val topPadding = if (isPhone) SpacingTokens.space24 else SpacingTokens.space40
  val horizontalPadding =
    if (isPhone) SpacingTokens.space16 else SpacingTokens.space40

  // With the upsell shown, the bottom inset is zero. Otherwise the navigation bar height plus
  // topPadding is used, so a 48.dp bar on a phone gives 48 + 24 = 72.dp, before contentPadding is
  // added.
  val bottomPadding =
    if (showUpsell) {
      SpacingTokens.space0
    } else {
      WindowInsets.navigationBars
        .asPaddingValues()
        .calculateBottomPadding() + topPadding
    }

  // Scrolling is turned off while there are no loaded items, which includes the placeholder state.
  LazyVerticalGrid(
    columns = GridCells.Fixed(gridSpan),
    modifier = modifier,
    state = gridState,
    contentPadding = PaddingValues(
      start = horizontalPadding,
      top = topPadding,
      end = horizontalPadding,
      bottom = bottomPadding + contentPadding
    ),
    verticalArrangement = Arrangement.spacedBy(if (isPhone) SpacingTokens.space24 else SpacingTokens.space32),
    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space20),
    userScrollEnabled = quests.itemCount > 0
  ) {
    // Placeholder cards are shown while the first page is loading
    if (quests.loadState.refresh is LoadState.Loading && quests.itemCount == 0) {
      // Each placeholder is a QuestCard with no quest, so it renders in its loading state.
      items(count = placeholderCount) {
        QuestCard(isHorizontal = isPhone && gridSpan == 1)
      }
    } else {
      // Reading quests[index] also tells the pager which items are being viewed, which lets it
      // fetch further pages. A null result shows that card in its loading state.
      items(count = quests.itemCount) { index ->
        QuestCard(
          isHorizontal = isPhone && gridSpan == 1,
          quest = quests[index],
          onQuestClick = onQuestClick
        )
      }
    }
    // The upsell spans every column under the quests and uses upsellGridKey as a stable key. It
    // appears only when a pathway is available.
    if (showUpsell && pathway != null) {
      item(key = upsellGridKey, span = { GridItemSpan(maxLineSpan) }) {
        UpsellText(pathway = pathway)
      }
    }
    // While another page is being appended, a full-width spinner row follows the last quest.
    if (quests.loadState.append is LoadState.Loading) {
      item(span = { GridItemSpan(maxLineSpan) }) {
        Loading()
      }
    }
  }
}

@Composable
private fun LazyGridItemScope.Loading() {
  // animateItem lets the spinner row animate in and out with the grid, and the test tag comes from
  // a string resource.
  Box(
    modifier = Modifier
      .animateItem()
      .padding(20.dp)
      .testTag(stringResource(R.string.cd_pb_loading)),
    contentAlignment = Alignment.Center
  ) {
    ProgressLoader()
  }
}

// A null quest renders the card in its loading state
@Composable
private fun QuestCard(
  isHorizontal: Boolean,
  quest: PathwayQuest? = null,
  onQuestClick: ((PathwayQuest) -> Unit)? = null
) {
  // The click lambda is remembered per quest and callback, so a new one is built only when either
  // changes. For a placeholder it does nothing.
  val onClick = remember(quest, onQuestClick) {
    {
      if (quest != null) {
        onQuestClick?.invoke(quest)
      }
    }
  }
  // For a null quest, completed and locked default to false and the loading flag is true.
  PathwayQuestCard(
    null,
    quest?.name,
    quest?.lessonCount,
    quest?.coverUrl,
    quest?.progress,
    quest?.isCompleted == true,
    quest?.duration,
    quest?.authors,
    quest?.isLocked == true,
    quest == null,
    if (isHorizontal) CardOrientation.HORIZONTAL else CardOrientation.VERTICAL,
    onClick
  )
}

@Composable
private fun UpsellText(
  pathway: Pathway
) {
  Text(
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.bodyTextStyle,
    color = MaterialTheme.colorScheme.secondaryText,
    modifier = Modifier.padding(top = if (isCompactWidth()) SpacingTokens.space0 else SpacingTokens.space28),
    text = buildAnnotatedString {
      val collection = stringResource(R.string.x_collection, pathway.title)
      val fullText = stringResource(R.string.get_x_collection_unlock_membership, pathway.title)
      // indexOf finds the first place the collection text appears in the sentence. If a
      // translation does not contain it, start is -1 and no highlight is added. Otherwise, for a
      // match at index 4, characters 4 up to 4 plus its length get the accent color.
      val start = fullText.indexOf(collection)
      append(fullText)
      // Highlights the collection name inside the full sentence
      if (start >= 0) {
        addStyle(
          SpanStyle(color = MaterialTheme.colorScheme.accentText),
          start,
          start + collection.length
        )
      }
    }
  )
}
