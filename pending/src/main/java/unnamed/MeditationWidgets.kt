/*
 * Draws a screen with a paged, vertically scrolling list of quests. Each quest shows a tappable
 * header and a horizontally scrolling row of meditation cards. The overload that takes the view
 * model reads a feature flag and the paging flow from it, then hands off to the stateless
 * overload. That overload collects the flow into LazyPagingItems and passes it to ContentWidget,
 * which builds each quest from HeaderWidget and MeditationsRow. Every tap becomes a
 * QuestsMeditationsAction that travels back up through onAction, and spacing everywhere switches
 * on isCompactWidth().
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import kotlinx.coroutines.flow.Flow

@Composable
fun ContentWidget(
  modifier: Modifier,
  tab: MeditationTab,
  enabled: Boolean,
  items: LazyPagingItems<QuestMeditations>,
  onAction: (QuestsMeditationsAction) -> Unit,
) {
  // Read once here and reused to resolve each quest's title through getTitle(context).
  val context = LocalContext.current
  LazyColumn(
    modifier = modifier
      .fillMaxSize(),
    contentPadding = PaddingValues(
      vertical = Dimens.space20
    ),
    verticalArrangement = Arrangement.spacedBy(
      if (isCompactWidth()) Dimens.space40 else Dimens.space56
    )
  ) {
    // Keys come from getId(), so a quest keeps its identity as pages load or refresh. Compose lazy
    // lists throw on duplicate keys, so ids must be unique across all loaded pages. Reading
    // items[index] also tells Paging which region is in view, and it returns null for a
    // placeholder, which then renders nothing.
    items(items.itemCount, items.itemKey { item -> item.getId() }) { index ->
      items[index]?.let { questsMeditations ->
        Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(Dimens.space16)) {
          // The header image and its arrow button both send the same OnQuestClicked action for
          // this quest.
          HeaderWidget(questsMeditations.getQuest().getTitle(context)) {
            onAction(
              QuestsMeditationsAction.OnQuestClicked(
                tab = tab,
                quest = questsMeditations.getQuest(),
              )
            )
          }

          // Position is the quest's index in the paged list, not the card's index within the row,
          // and every card in one row reports the same value.
          MeditationsRow(questsMeditations.getMeditations()) {
            onAction(
              QuestsMeditationsAction.OnMeditationCardClicked(
                enabled = enabled,
                tab = tab,
                position = index,
                questId = questsMeditations.getQuest().getId(),
                meditation = it,
              )
            )
          }
        }
      }
    }
  }
}

@Composable
fun HeaderWidget(title: String, onAction: () -> Unit) {
  Row(
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.spacedBy(Dimens.space24),
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = hSpacing)
  ) {
    // The image fills 80% of its weighted space on compact widths and 30% otherwise, with its
    // height capped at 65dp or 100dp. It is tinted with titleTint and responds to clicks without a
    // ripple.
    RemoteImage(
      title,
      Modifier.weight(1f),
      Modifier
        .fillMaxWidth(if (isCompactWidth()) 0.8f else 0.3f)
        .heightIn(max = if (isCompactWidth()) 65.dp else 100.dp)
        .clickableWithoutRipple({ onAction() }, true),
      ContentScale.Fit,
      Alignment.CenterStart,
      Alignment.CenterStart,
      contentDescription = null,
      colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.titleTint),
      crossfade = true,
    )
    // Holds the arrow button sized with factors 2 (compact) and 2.5 (regular).
    AdaptiveBox(compactFactor = 2f, regularFactor = 2.5f) {
      ActionButton(
        onClick = onAction,
        startIcon = IconPack.ic_rounded_arrow_right,
      )
    }
  }
}

@Composable
fun MeditationsRow(
  meditations: List<QuestMeditations.Meditation>,
  onAction: (QuestMeditations.Meditation) -> Unit,
) {
  // horizontalScroll comes before padding, so the inset lies inside the scrolling content: the
  // first and last cards start inset but can scroll under the edge.
  Row(
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.spacedBy(
      if (isCompactWidth()) Dimens.space16 else Dimens.space20
    ),
    modifier = Modifier
      .fillMaxWidth()
      .horizontalScroll(rememberScrollState())
      .padding(horizontal = hSpacing)
  ) {
    // Every card is composed eagerly in a plain Row, not lazily, so a long list of meditations
    // composes all of its cards at once.
    meditations.forEach { meditation ->
      MeditationCard(
        title = meditation.getTitle(),
        author = meditation.getAuthor().getName(),
        coverUrl = meditation.getCoverUrl(),
        isSound = meditation.isSound(),
        orientation = CardOrientation.VERTICAL,
        progress = meditation.getProgress(),
        onClick = { onAction(meditation) }
      )
    }
  }
}

@Composable
fun QuestsMeditationsScreen(
  onUpClick: () -> Unit,
  originTab: MeditationTab,
  vm: QuestsMeditationsViewModel
) {
  // The flag is read again on each recomposition, and each action is sent to vm.handle together
  // with originTab.
  QuestsMeditationsScreen(
    onUpClick = onUpClick,
    tab = originTab,
    enabled = vm.amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player"),
    paginatedQuests = vm.paginatedQuests,
    onAction = { action ->
      vm.handle(originTab, action)
    }
  )
}

@Composable
fun QuestsMeditationsScreen(
  onUpClick: () -> Unit,
  tab: MeditationTab,
  enabled: Boolean,
  onAction: (QuestsMeditationsAction) -> Unit,
  paginatedQuests: Flow<PagingData<QuestMeditations>>
) {
  // Turns the flow into state that Compose can observe; the remembered collection survives
  // recomposition as long as the same Flow instance is passed in.
  val items = paginatedQuests.collectAsLazyPagingItems()
  Scaffold(
    topBar = {
      ActionButton(
        onClick = onUpClick,
        startIcon = IconPack.ic_rounded_arrow_left,
        iconColor = LocalThemeColors.current.typography.typographyPrimary,
      )
    },
    content = { paddingValues ->
      ContentWidget(
        modifier = Modifier.padding(paddingValues = paddingValues),
        tab = tab,
        enabled = enabled,
        items = items,
        onAction = onAction,
      )
    }
  )
}

val hSpacing: Dp
  /**
   * One horizontal inset shared by header and card rows so they line up: Dimens.space20 when
   * compact, Dimens.space36 otherwise.
   */
  @Composable get() = if (isCompactWidth()) Dimens.space20 else Dimens.space36
