/*
 * Renders a titled home-section row of meditation resources for one time of day. The items come
 * from the second element of the pair held by the data state. They are passed with the padding,
 * spacing and column count to HomeSectionRow, which uses DayResourcesHeader as its decorator.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import com.obdavex.mva.core.common.DataUIState.Loading as FavouriteGroupData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow
import com.obdavex.mva.meditation.common.domain.model.SeriesTimeOfDay

@Composable
fun MeditationCategoryResourcesRow(
  modifier: Modifier,
  contentPadding: Dp,
  itemSpacing: Dp,
  timeOfDay: SeriesTimeOfDay,
  showDecorator: Boolean,
  data: ValueWrapper<*>
) {
  // The context is captured during composition because the decorator lambda passes it on to
  // DayResourcesHeader.
  val context = LocalContext.current
  // A null from getOrNull, or a null second element, leaves items null. Below, scrollable is true
  // only while data is the Loading state, and compact width gives 3 columns instead of 6.
  val items = (data.getOrNull() as Pair<*, *>?)?.second as List<RowItemData>?
  HomeSectionRow(
    modifier = modifier,
    contentPadding = contentPadding,
    scrollable = (data is FavouriteGroupData),
    title = stringResource(id = timeOfDay.titleRes),
    items = items,
    itemSpacing = itemSpacing,
    rowNumColumns = if (isCompactWidth()) 3 else 6,
    semanticsModifier = semanticsDescription(R.string.cd_collection_meditation_resources, Modifier),
    onSectionItemShown = { },
    decorator = {
      DayResourcesHeader(
        timeOfDay = timeOfDay,
        context = context,
        showDecorator = showDecorator
      )
    },
  )
}
