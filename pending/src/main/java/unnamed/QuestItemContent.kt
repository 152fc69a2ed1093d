/*
 * Builds item lambdas for lazy paged lists of enrolled quests and of quest meditation groups. Each
 * factory takes the data and callbacks once and returns a composable indexed by position. That
 * composable reads the page item at its index and draws nothing while the item is null. Click
 * handlers are created inside remember, keyed on their inputs, so a handler is rebuilt only when
 * one of those keys changes.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.programs.domain.model.EnrolledQuest

/**
 * Grid variant. It fills an EnrolledQuestCard as a horizontal, non-large card with the green tag.
 * The lessons-count and continue taps both go through onClickAction with payload, and the
 * view-series tap uses onClick.
 */
internal val QuestItemContent =
  fun(
    context: Context,
    pagingItems: LazyPagingItems<EnrolledQuest>,
    onClick: (EnrolledQuest) -> Unit,
    payload: (Any?, Any?) -> Unit,
    showDivider: Boolean
  ): @Composable LazyGridItemScope.(index: Int) -> Unit =
      content@ { index ->
        val quest = pagingItems[index] ?: return@content

        EnrolledQuestCard(
          modifier = Modifier
            .fillMaxWidth()
            .testTag(quest.id.toString()),
          title = quest.name,
          lessonCount = quest.lessons,
          estimatedTime = quest.pageDuration,
          imageBannerUrl = quest.pageCoverUrl,
          completedLessons = quest.completedLessons,
          brandWordmarkUrl = quest.wordmarkUrl,
          isAudio = quest.isAudio,
          isLarge = false,
          showGreenTag = true,
          showDivider = showDivider,
          hasMeditations = quest.hasMeditations,
          cardOrientation = CardOrientation.HORIZONTAL,
          onLessonsCountTap = remember(quest, context, payload) {
            // onClickAction runs here, during composition, and remember caches its result as the
            // tap handler.
            onClickAction(
              context = context,
              quest = quest,
              action = payload
            )
          },
          onContinueTap = remember(context, quest, payload) {
            onClickAction(
              context = context,
              quest = quest,
              action = payload
            )
          },
          onViewSeriesTap = remember(context, quest, onClick) {
            onViewSeriesClick(context, quest, onClick)
          }
        )
      }


/**
 * List variant. It shows a header and a row of meditations in a full-width column, with smaller
 * spacing on compact widths.
 */
internal val MeditationItemContent =
  fun(
    pagingItems: LazyPagingItems<QuestMeditations>,
    context: Context,
    tab: MeditationTab,
    onClick: (QuestMeditations) -> Unit,
    showDivider: Boolean
  ): @Composable LazyItemScope.(index: Int) -> Unit =
      content@ { index ->
        val value = pagingItems[index] ?: return@content

        Column(
          modifier = Modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(
            if (isCompactWidth()) Dimens.space24 else Dimens.space32
          ),
          horizontalAlignment = Alignment.Start
        ) {
          HeaderWidget(
            wordMarkIconUrl = value.wordmarkUrl,
            onSeries = remember(context, value, tab, onClick) {
              onClickAction(context, value, tab, onClick)
            }
          )
          MeditationsRow(
            meditations = value.meditations,
            onClick = remember(value, tab, context, showDivider) {
              // This key set includes showDivider, so toggling the divider also rebuilds the
              // meditation click handler.
              onMeditationClick(
                meditations = value,
                tab = tab,
                context = context,
                showDivider = showDivider
              )
            }
          )
        }
      }
