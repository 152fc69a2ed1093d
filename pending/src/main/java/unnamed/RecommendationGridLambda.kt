/*
 * Fills a lazy grid with either one cell per recommendation or a fixed number of placeholder
 * cells, then, when recommendations exist, adds a banner item after them. Keys and content types
 * for each cell come from ItemKeyLambda wrapped in MultiCaseLambda3 over the list, and the
 * banner's span comes from the column count.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation

public class RecommendationGridLambda(
    val items: List<Recommendation>?,
    val count: Int,
    val columns: Int,
    val cornerRadius: Float,
    val title: String,
    val selected: Boolean,
    val onItemClick: (Int) -> Unit,
    val tab: EveOnboardingRecommendation.Tab,
    val bannerText: String?,
    val onBannerClick: (Any?) -> Unit,
) : Function1<LazyGridScope, Unit> {
  override fun invoke(scope: LazyGridScope) {
    val items = this.items
    // A null list and an empty list both take the placeholder branch.
    if (items != null && !items.isEmpty()) {
      val keyLambda = ItemKeyLambda(5)
      val contentTypeLambda = ItemKeyLambda(6)
      scope.items(
          items.size,
          MultiCaseLambda3(keyLambda, items, 10),
          null,
          MultiCaseLambda3(contentTypeLambda, items, 11),
          composableLambdaInstance(
              -1117249557,
              true,
              RecommendationGridItemContent(items, onItemClick, cornerRadius, title, selected),
          ) as (@Composable LazyGridItemScope.(Int) -> Unit),
      )
    } else {
      // Placeholder cells while there are no recommendations
      val lambda = composableLambdaInstance(214572958, true, GridItemContentLambda(cornerRadius, title, selected))
      scope.items(count, itemContent = lambda as (@Composable LazyGridItemScope.(Int) -> Unit))
    }

    if (items != null && !items.isEmpty()) {
      // The banner fills the rest of the last row
      val bannerSpan = columns - items.size % columns
      scope.item(
          "eve_goal_banner",
          GridSpanLambda(bannerSpan, 17),
          content = composableLambdaInstance(
              -546507174,
              true,
              GoalBannerLambda(tab, bannerSpan, bannerText, onBannerClick, 1),
          ) as (@Composable LazyGridItemScope.() -> Unit),
      )
    }
  }
}
