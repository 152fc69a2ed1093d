/*
 * Shows a column of meditation category cards, one per entry of categories, spaced by spacedBy. A
 * null entry draws a loading card with no image. When categories itself is null, size.isPresent
 * decides between two such cards and none. Each card's click handler is a CategoryCardAction built
 * from the category and the navigation inputs.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

@Composable
public fun HomeSectionItemScope.CategoryRowContent(
  spacedBy: Dp,
  size: Size,
  context: Context,
  tab: MeditationTab,
  hasSession: Boolean?,
  topLevelRoute: MVTopLevelRoute,
  onCategoryClick: (Any?, Any?) -> Unit,
  categories: List<MeditationCategory?>?
) {

  Column(
    modifier = Modifier.wrapContentSize(),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(spacedBy)
  ) {
    // Without categories, two placeholder cards are shown unless the size is present.
    val list = categories ?: if (categories == null && !size.isPresent) {

      // Two null entries produce two cards with isLoading true and a null imageUrl.
      List<MeditationCategory?>(2) { null }
    } else {
      // A null list skips the forEach below, so the column stays empty.
      null
    }
    list?.forEach { category ->
      MediationCategoryCard(
        imageUrl = category?.coverUrl,
        onClick = remember(category, context, tab, hasSession, topLevelRoute, onCategoryClick) {
          // remember is keyed on all six inputs, so a new action is built only when one of them
          // changes.
          CategoryCardAction(
            category,
            context,
            tab,
            hasSession,
            topLevelRoute,
            onCategoryClick
          )
        },
        isLoading = category == null
      )
    }
  }
}
