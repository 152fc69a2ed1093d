package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.testTag
import com.obdavex.mva.core.compose.view.HomeSectionRow

/**
 * Renders a horizontal row of "free" meditations using [HomeSectionRow].
 *
 * @param modifier        Modifier applied to the row container.
 * @param contentPadding  Padding passed to [HomeSectionRow].
 * @param spacedBy        Spacing passed to [HomeSectionRow].
 * @param showMoreEnabled Flag passed to the content of each item.
 * @param meditations     State holding the meditations to display in the row.
 */
@Composable
internal fun ExploreFreeMeditationsRow(
    modifier: Modifier,
    contentPadding: Dp,
    spacedBy: Dp,
    showMoreEnabled: Boolean = false,
    meditations: ValueWrapper,
) {
    // Read once here so the item lambda below captures a Context without reading the composition
    // local per item.
    val context = LocalContext.current
    // Row-level showMoreEnabled depends only on whether the state is DataLoaded. The
    // showMoreEnabled parameter goes only to each item's content. Compact width shows 2 items,
    // otherwise 5. Keying by id keeps item state when the list reorders.
    HomeSectionRow(
        modifier = modifier.withContentDescription(R.string.cd_collection_explore_free_meditations),
        horizontalPadding = contentPadding,
        title = stringResource(id = R.string.explore_these_meditations),
        results = meditations.items,
        spacing = spacedBy,
        placeholderCount = if (isCompactWidth()) 2 else 5,
        isLoading = meditations !is Success2<*>,
        contentModifier = Modifier.testTag(R.string.cd_collection_explore_free_meditations),
        item = { _, meditation -> if (meditation == null) MeditationPlaceholder() else MeditationRowContent(meditation, context, showMoreEnabled) }
    )
}
