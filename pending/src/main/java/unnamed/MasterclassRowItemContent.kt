/*
 * Turns a fixed list of masterclasses and shared row settings into a per-item renderer for a home
 * section row. Each call draws one MasterclassItem for the given position, and row-wide values
 * such as the item count, the card style and the expanded flag are the same for every item.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.masterclass.domain.model.Masterclass

/**
 * Implements the composable extension function type, so the HomeSectionItemScope receiver arrives
 * as the first invoke parameter.
 */
internal class MasterclassRowItemContent(
    private val masterclasses: List<Masterclass>,
    private val isStandardStyle: Boolean,
    private val context: Context,
    private val showProgress: Boolean,
    private val onViewAll: () -> Unit,
    private val onItemClick: (Masterclass) -> Unit,
    private val onFavouriteToggle: (Masterclass) -> Unit,
    private val rowItem: @Composable (Masterclass) -> Unit,
    private val expandedState: MutableState<Boolean>,
) : @Composable HomeSectionItemScope.(Int, Masterclass) -> Unit {

    @Composable
    override fun invoke(
        itemScope: HomeSectionItemScope,
        index: Int,
        masterclass: Masterclass,
    ) {
        // The index is passed one-based: the first of 5 items goes in as 1 with itemCount 5.
        // Reading expandedState.value here makes a change to that state recompose each item.
        MasterclassesRowComposables.MasterclassItem(
            contentItemScope = itemScope,
            context = context,
            itemCount = masterclasses.count(),
            index = index + 1,
            showProgress = showProgress,
            item = masterclass,
            sectionCode = "all_masterclass",
            onViewAll = onViewAll,
            isStandardStyle = isStandardStyle,
            cardStyle = if (isStandardStyle) CardStyle.STANDARD else CardStyle.COLOURED,
            isProgrammesScreen = false,
            onItemClick = onItemClick,
            expanded = expandedState.value,
            onFavouriteToggle = onFavouriteToggle,
            rowItem = rowItem,
        )
    }
}
