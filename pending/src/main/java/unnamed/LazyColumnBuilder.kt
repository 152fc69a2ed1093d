/*
 * Fills a LazyListScope in a fixed top-to-bottom order: a header item, then either one empty-state
 * item or the achievement rows, then the in-progress section and finally the completed section,
 * both added through addCategorySection. Each section label is looked up from string resources
 * through SdkHelpers.contextRef at call time, and becomes an empty string when that reference or
 * its target is null, so building never fails for lack of a context. All three click paths forward
 * to the same onItemClick.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

/**
 * Content of the achievements list: a header, the achievement grid (or an empty state),
 * then the in-progress and completed sections.
 */
class LazyColumnBuilder(
  private val items: List<AchivePgm>,
  private val isTablet: Boolean,
  private val inProgressItems: ArrayList<AchivePgm>,
  private val paddingValues: PaddingValues,
  private val completedItems: ArrayList<AchivePgm>,
  private val onItemClick: (String, AchievementProgramState) -> Unit
) : Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    val context = SdkHelpers.contextRef?.get()
    val achieveItemText = context?.let { ContextCompat.getString(it, R.string.mv_my_courses_tab_achievements) }
      ?: ""

    // Passes the id and state through to onItemClick unchanged.
    val achievementsClickCallback = { cid: String, state: AchievementProgramState ->
      with(onItemClick) { invoke(cid, state) }
    }

    val headerPadding = PaddingValues(top = 0.dp, bottom = SpacingTokens.space24)
    scope.item {
      AchievementSectionItem(
        achieveText = achieveItemText,
        contentPadding = headerPadding
      )
    }

    if (items.isEmpty()) {
      scope.item {
        EmptyState(
          title = "",
          description = ""
        )
      }
    } else {
      // Column count per row: for example, 5 items on a tablet are chunked into rows of 2, 2 and
      // 1, and 10 items otherwise into rows of 4, 4 and 2, so the last row can be shorter.
      val columns = if (isTablet) 2 else 4
      val chunkedItems = items.chunked(columns)
      // Each lazy item here is one chunk, a whole row, not a single achievement.
      scope.items(
        items = chunkedItems,
        itemContent = { rowItems ->
          AchievementCarouselRow(
            items = rowItems,
            onItemClick = achievementsClickCallback,
          )
        },
      )
    }

    // The block keeps its own context and callback names local so they do not clash with the
    // completed-section values declared below.
    run {
      val context = SdkHelpers.contextRef?.get()
      val str = if (context != null) ContextCompat.getString(context, R.string.mv_my_courses_tab_in_progress) else ""
      val itemClickCallback = { cid: String, state: AchievementProgramState ->
        with(onItemClick) { invoke(cid, state) }
      }

      addCategorySection(
        scope,
        str,
        inProgressItems,
        isTablet,
        itemClickCallback,
        paddingValues
      )
    }

    val completedContext = SdkHelpers.contextRef?.get()
    val completedStr = completedContext?.let { ContextCompat.getString(it, R.string.mv_my_courses_tab_completed) }
      ?: ""

    val itemClickCallback = { cid: String, state: AchievementProgramState ->
      with(onItemClick) { invoke(cid, state) }
    }
    // Added last, so completed items appear below the in-progress section.
    addCategorySection(scope, completedStr, completedItems, isTablet, itemClickCallback, paddingValues)
  }
}
