package unnamed

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.view.UrlImage
import com.obdavex.mva.programs.domain.model.ProgramsTab
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import kotlinx.coroutines.launch

/** Loaded programs of one programs tab, with its paging, error and scroll position. */
data class ProgramsTabUiData(
  val programs: List<DiscoverQuest> = emptyList(),
  val isLoading: Boolean = false,
  val isError: Boolean = false,
  val hasMore: Boolean = false,
  val scrollIndex: Int = 0,
  val scrollOffset: Int = 0,
)

enum class TabRowStyle { Primary }

@Composable
fun ProgramsTabRow(
  pagerState: PagerState,
  isScrollable: Boolean,
  style: TabRowStyle,
  tabs: () -> List<ProgramsTab>,
) {
  val scope = rememberCoroutineScope()
  val tabContent: @Composable () -> Unit = {
    tabs().forEachIndexed { index, tab ->
      Tab(
        selected = pagerState.currentPage == index,
        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
        text = { Text(stringResource(tab.title)) },
      )
    }
  }
  if (isScrollable) {
    ScrollableTabRow(selectedTabIndex = pagerState.currentPage, edgePadding = 0.dp, tabs = tabContent)
  } else {
    TabRow(selectedTabIndex = pagerState.currentPage, tabs = tabContent)
  }
}

/**
 * One page of the programs pager: the tab's programs as rows (cover, name, author). The last
 * visible row asks for more; the scroll position is reported back so it survives recomposition.
 */
@Composable
fun ProgramsTabPage(
  tab: ProgramsTab,
  uiData: ProgramsTabUiData,
  onProgramClick: (DiscoverQuest, Int) -> Unit,
  onEndOfListReached: () -> Unit,
  isActive: Boolean,
  onScrollPositionChanged: (Int, Int) -> Unit,
) {
  val listState = rememberLazyListState(uiData.scrollIndex, uiData.scrollOffset)
  val atEnd by remember {
    derivedStateOf {
      val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
      last >= 0 && last >= listState.layoutInfo.totalItemsCount - 1
    }
  }
  LaunchedEffect(atEnd, isActive) {
    if (atEnd && isActive) onEndOfListReached()
  }
  LaunchedEffect(listState) {
    snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
      .collect { (index, offset) -> onScrollPositionChanged(index, offset) }
  }
  Box(modifier = Modifier.fillMaxSize()) {
    when {
      uiData.programs.isEmpty() && uiData.isLoading ->
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
      uiData.programs.isEmpty() ->
        Text(
          text = stringResource(if (uiData.isError) R.string.no_internet_connection else tab.title),
          modifier = Modifier.align(Alignment.Center).padding(Dimens.space16),
        )
      else ->
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
          itemsIndexed(uiData.programs, key = { _, program -> program.id }) { index, program ->
            Row(
              modifier = Modifier
                .fillMaxWidth()
                .clickable { onProgramClick(program, index) }
                .padding(horizontal = Dimens.space16, vertical = Dimens.space8),
              horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              program.coverAsset?.url?.let { UrlImage(url = it, modifier = Modifier.size(64.dp)) }
              Column {
                Text(text = program.name, style = MaterialTheme.typography.titleMedium)
                program.authors?.firstOrNull()?.name?.let {
                  Text(text = it, style = MaterialTheme.typography.bodySmall)
                }
              }
            }
          }
        }
    }
  }
}

/** A call to action of the Eve nudge popup; [iconResId] is shown after the text when set. */
data class EveNudgePrimaryCta(
  val text: String,
  @DrawableRes val iconResId: Int? = null,
  val onClick: () -> Unit,
)

/** The Eve nudge: its description, its calls to action and a close button. */
@Composable
fun showEveNudgePopup(
  description: String,
  ctas: List<EveNudgePrimaryCta>,
  onDismiss: () -> Unit,
  modifier: Modifier,
) {
  Surface(modifier = modifier, shape = RoundedCornerShape(Dimens.space16), tonalElevation = 4.dp) {
    Column(modifier = Modifier.padding(Dimens.space16)) {
      Text(text = description)
      Row(verticalAlignment = Alignment.CenterVertically) {
        ctas.forEach { cta ->
          Button(onClick = cta.onClick) {
            Text(cta.text)
            cta.iconResId?.let { Icon(painterResource(it), contentDescription = null) }
          }
        }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) }
      }
    }
  }
}

/** Opens the quest details screen for a program id. */
fun openQuestDetails(context: Context, questId: String) {
  val id = questId.toIntOrNull() ?: return
  context.startActivity(
    Intent(context, QuestDetailsComposeActivity::class.java)
      .putExtra("QUEST_ID", id)
  )
}
