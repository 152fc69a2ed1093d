/*
 * Serves as the content lambda of a lazy list item, fixed to one branch per instance. Each branch
 * skips its body when the composer reports no change. Otherwise it traces the body and draws
 * either a container that gets callback through CallbackLambda, an empty-state screen, or a
 * footer. The footer is fed by the number of loaded stories, the total count and whether a next
 * cursor is present.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState

/**
 * Content of two list items of the stories screen; [mode] 0 renders the error or empty state,
 * any other value renders the footer.
 */
public class StoriesItemContent(
  public val state: QuestStoriesViewState,
  public val callback: () -> Unit,
  public val mode: Int,
) : (
    LazyItemScope,
    Composer,
    Int,
) -> Unit {
  public override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
    when (mode) {
      0 -> {
        // The body runs unless the bits in 0x11 equal exactly 16: changed = 16 skips, while 0 or
        // 17 run.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                -2108166162,
                changed,
                -1,
                """com.obdavex.mva.quests.stories.presentation.ui.QuestStoriesView.<anonymous>.<anonymous>.<anonymous> (QuestStoriesView.kt:151)""")
          }
          // Separate replace groups with distinct keys keep the slots of the error and empty
          // branches apart, so switching between them replaces the content instead of reusing it.
          if (state.isNetworkError) {
            composer.startReplaceGroup(928704104)
            storiesGenericContainer(
                null,
                composer.callComposable { rememberComposableLambda(-1495702118, true, CallbackLambda(callback, 17)) },
                composer,
                48)
            composer.endReplaceGroup()
          }
          else {
            composer.startReplaceGroup(928948818)
            // Uses fixed resource ids for the animation, title and subtitle.
            EmptyStateScreen(
                animResource = 2131231983,
                title = composer.callComposable { stringResource(2132019875) },
                subtitle = composer.callComposable { stringResource(2132017799) },
                composer = composer,
                changed = 0b0000_0000_0000_0000_0000_0000_0000_0110)
            composer.endReplaceGroup()
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        else {
          // Leaves the earlier output of this item in place.
          composer.skipToGroupEnd()
        }
      }
      else -> {
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                -955297865,
                changed,
                -1,
                """com.obdavex.mva.quests.stories.presentation.ui.QuestStoriesView.<anonymous>.<anonymous>.<anonymous> (QuestStoriesView.kt:195)""")
          }
          val state = this.state
          // The footer gets the count of stories already loaded alongside the reported total.
          val size = state.stories.size
          val totalCount = state.totalCount
          // The footer's flag is true only when StringChecks.isBlank reports the next cursor as
          // not blank.
          storiesFooter(null, !StringChecks.isBlank(state.nextCursor), size, callback, composer, totalCount, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        else {
          composer.skipToGroupEnd()
        }
      }
    }
  }
}
