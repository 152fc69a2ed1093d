/*
 * Shows up to six completed quests in a home section row, taking layout sizes from the window
 * width and card style from the load state. Loading inverts the card colours, any state other than
 * Success yields no items, and an empty list is passed on as null items.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow

@Composable
fun RevisitMasteriesRow(
    modifier: Modifier = Modifier,
    completedMasteries: ValueWrapper<List<CompletedQuest>>,
    onCardClick: (CompletedQuest, Boolean) -> Unit,
    onTrackSeeAllClick: () -> Unit,
) {
    val context = LocalContext.current
    val isCardInverted = completedMasteries is Loading
    val data = (completedMasteries as? Success)?.data ?: emptyList()
    val filteredData: List<CompletedQuest> = data.take(6)
    // Compact width gives 2 card lines, expanded width gives 5, and any other width gives 3.
    val cardLines = if (isCompactWidth()) 2 else if(isExpandedWidth()) 5 else 3
    val topSpacing = if (isCompactWidth()) SpacingTokens.space16 else SpacingTokens.space36
    val title = stringResource(id = R.string.revisit_again)
    val items = filteredData.ifEmpty { null }
    val contentStartSpacing = if (isCompactWidth()) SpacingTokens.space16 else SpacingTokens.space20

    HomeSectionRow(
        modifier = modifier,
        titleTopSpacing = topSpacing,
        title = title,
        items = items,
        contentStartSpacing = contentStartSpacing,
        cardLines = cardLines,
        isCardInverted = isCardInverted,
        onCtaClick = remember(context, onTrackSeeAllClick) { { onTrackSeeAllClick() } },
        onViewAllVisibilityCheck = remember(data) { { data.any { it.quest != null } } },
        content = {
            RevisitMasteriesRowItem(
                completedQuestsList = filteredData,
                isInvertedColors = isCardInverted,
                onCardClick = onCardClick
            )
        }
    )
}
