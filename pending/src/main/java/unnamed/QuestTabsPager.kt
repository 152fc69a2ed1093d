/*
 * Renders one page of a Compose pager on a quest screen, where the tab at the page index picks
 * which content composable runs. Each branch sits in its own replace group, so switching tabs
 * swaps the whole group instead of reusing another branch's slots. Callbacks built from onAction
 * are kept in the composer's remembered slots and rebuilt only when onAction changes, so child
 * composables receive the same lambda instances across recompositions. Trace start and end calls
 * bracket the body only while a trace is in progress.
 */
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState
import kotlin.jvm.functions.Function4

class QuestTabsPager(
  val tabsState: QuestUiState,
  val quest: Quest,
  val showCover: Boolean,
  val onAction: (Any) -> Unit,
  val questState: QuestState,
  val tabsAction: ErrorState3,
  val storiesViewState: QuestStoriesViewState,
) : Function4<PagerScope, Int, Composer, Int, Unit> {

  override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
    if (isTraceInProgress()) {
      traceEventStart(
        -1103976968,
        changed,
        -1,
        "com.obdavex.mva.quests.details.presentation.view.widgets.TabsContent.<anonymous>.<anonymous> (QuestDetailsWidget.kt:515)",
      )
    }
    // The page content is chosen by the position of the tab shown at this page
    val tab = tabsState.tabs[page] as QuestDetailsTab
    // page must be below tabs.size or the lookup above throws. Ordinals 0 to 4 map to overview,
    // table of contents, live classes, resources and stories; a new tab constant without a branch
    // here falls to the else throw.
    when (tab.ordinal) {
      0 -> {
        // Each branch uses a distinct fixed group key so the composer keeps the five contents as
        // separate groups.
        composer.startReplaceGroup(-2013180205)
        showQuestOverview(quest, showCover, onAction, composer, 48)
        composer.endReplaceGroup()
      }

      1 -> {
        composer.startReplaceGroup(-2012875971)
        questTocScreen(null, tabsState, showCover, onAction, composer, 0)
        composer.endReplaceGroup()
      }

      2 -> {
        composer.startReplaceGroup(-2012602954)
        val questId = quest.getId()
        // If onAction changed or the slot is still empty, a new BadgesClickAction is built and
        // stored; otherwise the stored one is reused on recomposition.
        val actionChanged = composer.changed(onAction)
        var liveClassAction = composer.rememberedValue()
        if (actionChanged || liveClassAction == Composer.Empty) {
          liveClassAction = BadgesClickAction(onAction, 17)
          composer.updateRememberedValue(liveClassAction)
        }
        liveClassesWidget(
          questId,
          null,
          questState,
          false,
          null,
          liveClassAction as (Any) -> Unit,
          tabsAction,
          null,
          composer,
          0,
          154,
        )
        composer.endReplaceGroup()
      }

      3 -> {
        composer.startReplaceGroup(-2012205131)
        val actionChanged = composer.changed(onAction)
        var resourceAction = composer.rememberedValue()
        if (actionChanged || resourceAction == Composer.Empty) {
          resourceAction = BadgesClickAction(onAction, 18)
          composer.updateRememberedValue(resourceAction)
        }
        QuestResourcesScreen(tabsState, resourceAction as (Any) -> Unit, composer, 0)
        composer.endReplaceGroup()
      }

      4 -> {
        composer.startReplaceGroup(-2011857094)
        // Four remembered slots are read in this order, and the composer matches them by call
        // position. Reordering or inserting a read shifts which cached lambda each variable
        // receives.
        val firstChanged = composer.changed(onAction)
        var firstDismiss = composer.rememberedValue()
        if (firstChanged || firstDismiss == Composer.Empty) {
          firstDismiss = AlertDismissAdapter(onAction, 27)
          composer.updateRememberedValue(firstDismiss)
        }
        val secondChanged = composer.changed(onAction)
        var badgesClick = composer.rememberedValue()
        if (secondChanged || badgesClick == Composer.Empty) {
          badgesClick = BadgesClickAction(onAction, 19)
          composer.updateRememberedValue(badgesClick)
        }
        val thirdChanged = composer.changed(onAction)
        var secondDismiss = composer.rememberedValue()
        if (thirdChanged || secondDismiss == Composer.Empty) {
          secondDismiss = AlertDismissAdapter(onAction, 28)
          composer.updateRememberedValue(secondDismiss)
        }
        val fourthChanged = composer.changed(onAction)
        var thirdDismiss = composer.rememberedValue()
        if (fourthChanged || thirdDismiss == Composer.Empty) {
          thirdDismiss = AlertDismissAdapter(onAction, 29)
          composer.updateRememberedValue(thirdDismiss)
        }
        questStoriesView(
          null,
          storiesViewState,
          firstDismiss as () -> Unit,
          badgesClick as (Any) -> Unit,
          secondDismiss as () -> Unit,
          thirdDismiss as () -> Unit,
          composer,
          0,
        )
        composer.endReplaceGroup()
      }

      else -> {
        // Only an ordinal outside 0 to 4 reaches this branch, and composition stops with the
        // thrown exception.
        throw noWhenBranchMatched(composer, -64941289)
      }
    }
    // Tracing is checked again rather than reusing the first result, so the end call depends on
    // the trace state at this point.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
