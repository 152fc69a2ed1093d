/*
 * Packs many small Compose callbacks into one Function2 class: component picks which body invoke
 * runs, and switch carries the one captured value. Compose-style callers call invoke with a
 * Composer and an Int. Most branches pass that Composer on to a composable, with changed flags
 * derived from switch. Others pass switch straight to a preview along with the caller's Int,
 * render switch as text, or return a GridItemSpan. Any component outside 0..28, negatives
 * included, falls to the no-content widget.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.view.invokeMessagePreview
import com.obdavex.mva.core.compose.view.updateAudioPreview
import com.obdavex.mva.core.compose.view.updateCoursePreview
import com.obdavex.mva.core.compose.view.updateFilePreview
import com.obdavex.mva.core.compose.view.updateMeditationPreview
import com.obdavex.mva.core.compose.view.updatePdfPreview
import com.obdavex.mva.core.compose.view.updateSoundPreview
import com.obdavex.mva.core.compose.view.updateVideoPreview
import com.obdavex.mva.core.compose.widgets.snackBarPreview
import com.obdavex.mva.core.ui.recomposeSalePreview
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * Shared lambda body: [component] selects the behaviour, [switch] is the captured value
 * (changed flags, grid span or the number to display).
 */
class ComposeSwitchLambda(val switch: Int, val component: Int) :
  Function2<Any?, Any?, Any?> {
  /**
   * p1 must be a Composer in every branch except 10 and 13. p2 must be an Int wherever it is read.
   * A value of the wrong type throws ClassCastException at the cast.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? =
    when (component) {
      // Preview-style branches take switch as their first argument and forward the caller's p2
      // unchanged as the changed flags.
      0 -> recomposeSalePreview(switch, p1 as Composer, p2 as Int)
      // These branches ignore p2 and rebuild the flags from switch. The or 1 sets the low bit
      // before updateChangedFlags, so switch 0 gives 1 and switch 6 gives 7.
      1 -> MessageItemContents.trailingContent(p1 as Composer, updateChangedFlags(switch or 1))

      2 -> DefaultMessagesLoadingMoreIndicator(p1 as Composer, updateChangedFlags(switch or 1))
      3 -> {
        // Shows switch as decimal text in the bold footnote style with the white-on-dark colour,
        // so switch 12 displays "12".
        val label: @Composable () -> Unit = {
          Text(
            text = switch.toString(),
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = getWhiteOnDark(MaterialTheme.colorScheme),
            style = ChatTheme.typography.footnoteBold,
          )
        }
        // A composable lambda is compiled to a (Composer, Int) function
        @Suppress("UNCHECKED_CAST")
        (label as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
        // Makes the block's value Unit explicitly, matching the Any? result the other branches
        // return.
        Unit
      }

      4 -> snackBarPreview(switch, p1 as Composer, p2 as Int)
      5 -> loadingOverlay(p1 as Composer, updateChangedFlags(switch or 1))
      6 -> MeditationCompletionComposables.RecommendationItemShimmer(
        p1 as Composer,
        updateChangedFlags(switch or 1),
      )

      7 -> invokeMessagePreview(switch, p1 as Composer, p2 as Int)
      8 -> ContentLockedDescription(p1 as Composer, updateChangedFlags(switch or 1))
      9 -> ContentLockedInfo(p1 as Composer, updateChangedFlags(switch or 1))
      // Ignores both arguments and returns a span of switch cells, so switch 2 covers two cells of
      // the grid.
      10 -> GridItemSpan(switch)
      11 -> OfflineScreen(p1 as Composer, updateChangedFlags(switch or 1))
      12 -> errorText(p1 as Composer, updateChangedFlags(switch or 1))

      // Behaves exactly like component 10.
      13 -> GridItemSpan(switch)
      14 -> MarketplaceHomeScreenKt.LoadingContent(p1 as Composer, updateChangedFlags(switch or 1))
      15 -> LoadingContent(p1 as Composer, updateChangedFlags(switch or 1))

      16 -> customDivider(p1 as Composer, updateChangedFlags(switch or 1))
      17 -> scrimLoader(p1 as Composer, updateChangedFlags(switch or 1))
      18 -> PostFeedShimmers.WritePostShimmer(p1 as Composer, updateChangedFlags(switch or 1))

      19 -> PostFeedShimmers.FeedItemShimmer(p1 as Composer, updateChangedFlags(switch or 1))

      20 -> tabletFadeOverlay(p1 as Composer, updateChangedFlags(switch or 1))
      21 -> QuestLessonShimmer(p1 as Composer, updateChangedFlags(switch or 1))
      22 -> updateAudioPreview(switch, p1 as Composer, p2 as Int)
      23 -> updateMeditationPreview(switch, p1 as Composer, p2 as Int)
      24 -> updateSoundPreview(switch, p1 as Composer, p2 as Int)
      25 -> updateFilePreview(switch, p1 as Composer, p2 as Int)
      26 -> updatePdfPreview(switch, p1 as Composer, p2 as Int)
      27 -> updateVideoPreview(switch, p1 as Composer, p2 as Int)
      28 -> updateCoursePreview(switch, p1 as Composer, p2 as Int)
      else -> ShowNoContentWidget(p1 as Composer, updateChangedFlags(switch or 1))
    }
}
