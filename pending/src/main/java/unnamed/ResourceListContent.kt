package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.details.presentation.view.widgets.data.ResourceCategoryModel
import kotlin.jvm.internal.Ref

fun LazyListScope.resourceListColumn(
    categories: Ref.ObjectRef<List<ResourceCategoryModel>>,
    loading: MutableState<Boolean>,
    empty: MutableState<Boolean>,
    isCompact: Boolean,
    isExpanded: Boolean,
    spacing: Float,
    onClick: (String) -> Unit,
) {
    // Loading wins over empty, so only the placeholder shows until loading turns false, whatever
    // the empty flag holds.
    if (loading.value) {
        item {
            PlaceholderList()
        }
    } else if (empty.value) {
        item {
            EmptyResourceList()
        }
    } else {
        // Each category adds one header item followed by its row items, in list order.
        categories.element.forEach { category ->
            item {
                ResourceListHeader(
                    category = category,
                )
            }
            // Compact gives one column, expanded three, and any other width four.
            val columns = if (isCompact) 1 else if (isExpanded) 3 else 4
            val resourceItems = category.items.chunkedInto(columns)
            items(resourceItems) { row ->
                QuestResourceRowContent(
                    row = row,
                    isCompact = isCompact,
                    spacing = spacing,
                    columns = columns,
                    onClick = onClick,
                )
            }
        }
    }
}

fun LazyListScope.resourceListRow(
    items: List<Any?>,
    spacing: Float,
    compact: Boolean,
    quest: Quest,
    expanded: Boolean,
    onClick: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
) {
    items(items) { item ->
        QuestRowItemContent(item, spacing, compact, quest, expanded, onClick, onSelect)
    }
}
