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
fun TopRatedRow(
    itemWidth: Dp,
    modifier: Modifier = Modifier,
    tab: MeditationTab,
    horizontalPadding: Dp,
    isFavouriteEnabled: Boolean,
    onTrackSeeAll: (String) -> Unit,
    meditations: ValueWrapper
) {
    val context = LocalContext.current

    val topRatedItems = meditations.items
    // Loading is detected by type, while the items are read in every state.
    val isLoading = meditations is FavouriteGroupData
    val title = stringResource(R.string.top_rated)
    // Compact widths show two lines, wider screens show five.
    val maxLines = if (isCompactWidth()) 2 else 5

    HomeSectionRow(
        modifier.withContentDescription(R.string.cd_collection_top_rated),
        horizontalPadding,
        title,
        topRatedItems,
        itemWidth,
        maxLines,
        isLoading,
        onHeaderClick = remember(tab, context, onTrackSeeAll) {
            { onTrackSeeAll(context.getString(R.string.top_rated)) }
        }
    ) { _, _ ->
        this.DisplayCard(
            meditations = meditations,
            tab = tab,
            context = context,
            isFavouriteEnabled = isFavouriteEnabled
        )
    }
}
