/*
 * Renders a home section row of collection quests. The row shows its loading state while quests is
 * a CollectionQuestsLoading. Both the see-all action and each item tap report the current tab
 * through onTrackSeeAll.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

@Composable
fun QuestMeditationsRow(
  horizontalPadding: Dp,
  verticalPadding: Dp,
  modifier: Modifier,
  tab: MeditationTab,
  showSeeAll: Boolean,
  quests: CollectionQuestsData,
  onTrackSeeAll: (MeditationTab) -> Unit,
) {
  val context = LocalContext.current

  // See-all action, recreated only when its inputs change
  val onSeeAllClick = remember(tab, context, onTrackSeeAll) {
    { onTrackSeeAll(tab) }
  }

  HomeSectionRow(
    modifier = modifier.contentDescription(R.string.cd_collection_quest_meditations),
    horizontalPadding = horizontalPadding,
    title = stringResource(id = 2132019506),
    sectionItems = quests.items,
    verticalPadding = verticalPadding,
    rifleViewCount = if (isCompactWidth()) 3 else 4,
    isLoading = quests is CollectionQuestsLoading,
    onSeeAllClick = onSeeAllClick,
  ) { currentQuest, onQuestClicked ->
    QuestRowItem(currentQuest, showSeeAll) {
      // Runs the row's own item click first, then reports the tab, so an item tap is tracked the
      // same way as a see-all tap.
      onQuestClicked()
      onTrackSeeAll(tab)
    }
  }
}
