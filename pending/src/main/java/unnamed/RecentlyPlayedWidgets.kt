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
fun RecentlyPlayedRow(
    horizontalPadding: Dp,
    modifier: Modifier,
    tab: String,
    itemSpacing: Dp,
    subTab: MeditationTab,
    enabled: Boolean,
    resources: ValueWrapper,
) {
    val context = LocalContext.current
    val items = resources.getItems()
    // A FavouriteGroupData source is flagged so the row can treat it apart from other data.
    val isFavouriteGroup = resources is FavouriteGroupData
    // Five items are visible on wider screens and two on compact widths.
    val visibleItemCount = if (!isCompactWidth()) {
        5
    } else {
        2
    }
    val title = stringResource(R.string.recently_played)
    // remember keeps one key function across recompositions.
    val itemKey = remember { ArgumentSwitchFunction(21) }

    HomeSectionRow(
        modifier,
        horizontalPadding,
        title,
        items,
        itemSpacing,
        visibleItemCount,
        isFavouriteGroup,
    ) { _, item ->
        RecentlyPlayedItem(item, resources, subTab, tab, context, enabled)
    }
}
