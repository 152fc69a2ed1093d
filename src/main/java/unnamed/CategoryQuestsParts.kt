package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.obdavex.mva.core.R
import com.obdavex.mva.programs.domain.model.CategoryQuest
import com.obdavex.mva.programs.domain.model.QuestCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The categories a category screen was opened with (extra "quest_categories"). */
val Bundle.questCategories: ArrayList<QuestCategory>?
  get() = BundleCompat.getParcelableArrayList(this, "quest_categories", QuestCategory::class.java)

/** True while the first page is loading and nothing is shown yet. */
fun LazyPagingItems<*>.isInitialLoading(): Boolean =
  loadState.refresh is LoadState.Loading && itemCount == 0

val ColorScheme.primaryTextColor: Color @Composable get() = potent

val Typography.sectionTitleStyle: TextStyle @Composable get() = title3

/** A new category is shown from its first quest. */
fun CategoryQuestsScreenEffect(coroutineScope: CoroutineScope, gridState: LazyGridState) {
  coroutineScope.launch { gridState.scrollToItem(0) }
}

/** A new category's other categories are shown from the first one. */
fun CategoryQuestsScreenEffect(coroutineScope: CoroutineScope, lazyRowState: LazyListState) {
  coroutineScope.launch { lazyRowState.scrollToItem(0) }
}

/** The top bar: back closes the screen; the title is shown when one is given. */
@Composable
fun AccountScaffoldContent(context: Context, titleId: Int?, navIcon: Int?) {
  TopAppBar(
    title = { if (titleId != null) Text(stringResource(titleId)) },
    navigationIcon = {
      IconButton(onClick = { (context as? Activity)?.finish() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
      }
    },
  )
}

/** The category screen's body: a loader while the first page loads, then the quests grid. */
@Composable
fun ScreenContentLambda6(
  isRefreshState: Boolean,
  states: CategoryQuestsUIState,
  onQuest: (CategoryQuest) -> Unit,
  onCategory: (QuestCategory) -> Unit,
  quests: LazyPagingItems<CategoryQuest>,
  padding: PaddingValues,
) {
  if (isRefreshState) {
    Loading(Modifier.fillMaxSize().padding(padding))
  } else {
    // Medium is tested before compact. Any width that is neither gets 3 columns.
    val columns = if (isMediumWidth()) 2 else if (isCompactWidth()) 1 else 3
    CategoryQuests(
      numCols = columns,
      modifier = Modifier.fillMaxSize().padding(padding),
      category = states.category,
      categories = states.categories,
      onQuest = onQuest,
      onCategory = onCategory,
      quests = quests,
    )
  }
}

/**
 * The grid's cells: one per loaded quest (a tap tracks it and opens its details), a loader while
 * more pages load, and the other categories across the last row.
 */
fun LazyGridScope.QuestCategoryGridContent(
  quests: LazyPagingItems<CategoryQuest>,
  numCols: Int,
  context: Context,
  onQuest: (CategoryQuest) -> Unit,
  categories: List<QuestCategory>,
  category: QuestCategory,
  onCategory: (QuestCategory) -> Unit,
) {
  items(count = quests.itemCount, key = quests.itemKey { it.id }) { index ->
    quests[index]?.let { quest ->
      CategoryQuestItem(quest) {
        onQuest(quest)
        openQuestDetails(context, quest.id)
      }
    }
  }
  if (quests.loadState.append is LoadState.Loading) {
    item { Loading(Modifier.fillMaxWidth()) }
  }
  item(span = { GridItemSpan(numCols) }) {
    OtherCategories(category = category, categories = categories, onCategory = onCategory)
  }
}

@Composable
private fun CategoryQuestItem(quest: CategoryQuest, onClick: () -> Unit) {
  Column(
    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.space20, vertical = Dimens.space8).clickable(onClick = onClick),
    verticalArrangement = Arrangement.spacedBy(Dimens.space8),
  ) {
    urlImageCompact(
      imageUrl = quest.coverAssetUrl,
      contentScale = ContentScale.Crop,
      modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(Spacing.Space12)),
    )
    Text(
      text = quest.name,
      color = MaterialTheme.colorScheme.primaryTextColor,
      style = MaterialTheme.typography.title5,
      maxLines = 2,
      overflow = TextOverflow.Ellipsis,
    )
    if (quest.authors.isNotEmpty()) {
      Text(
        text = quest.authors.joinToString(),
        color = MaterialTheme.colorScheme.modest,
        style = MaterialTheme.typography.caption2,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
      )
    }
  }
}

/** One cell per category, each opening that category. */
fun LazyListScope.LazyRowBuilder(categories: List<QuestCategory>, onCategory: (QuestCategory) -> Unit) {
  items(categories, key = { it.id }) { category ->
    Column(
      modifier = Modifier.width(140.dp).clickable { onCategory(category) },
      verticalArrangement = Arrangement.spacedBy(Dimens.space8),
      horizontalAlignment = Alignment.Start,
    ) {
      Box(Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(Spacing.Space12))) {
        urlImageCompact(imageUrl = category.coverUrl, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
      }
      Text(
        text = category.name,
        color = MaterialTheme.colorScheme.primaryTextColor,
        style = MaterialTheme.typography.caption2,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
      )
    }
  }
}
