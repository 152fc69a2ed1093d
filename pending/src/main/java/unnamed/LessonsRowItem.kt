/*
 * Shows lessons as a horizontally scrolling row inside an outer lazy list item, reusing the row's
 * item content while the inputs stay the same.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obdavex.mva.database.entities.quest.Quest

/**
 * As an extension on LazyItemScope, it can only be called from within a lazy list item.
 */
@Composable
fun LazyItemScope.LessonsRowItem(
    lessons: List<Any?>,
    itemWidth: Float,
    isEnabled: Boolean,
    quest: Quest,
    isSelected: Boolean,
    onItemClick: (Any?) -> Unit,
    onItemAction: (Any?) -> Unit
) {
    // The row content is rebuilt only when one of its inputs changes
    val content = remember(lessons, itemWidth, isEnabled, quest, isSelected, onItemClick, onItemAction) {
        // The result becomes the row's LazyListScope content lambda, which declares the row's
        // items.
        LessonsRowContent(lessons, itemWidth, isEnabled, quest, isSelected, onItemClick, onItemAction)
    }
    // Padding of space36 sits at both ends, and space20 separates neighboring items.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = Dimens.space36),
        horizontalArrangement = Arrangement.spacedBy(Dimens.space20),
        content = content
    )
}
