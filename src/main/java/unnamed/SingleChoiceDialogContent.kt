package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.testTag

/**
 * Tapping an item reports it and then closes the dialog. The selected item is found by equality
 * with selectedItem.
 */
@Composable
fun <T> ColumnScope.SingleChoiceDialogContent(
    listState: LazyListState,
    items: List<T>,
    selectedItem: T?,
    onItemSelected: (T) -> Unit,
    onDismiss: () -> Unit,
    itemContent: @Composable (T) -> Unit
) {
    // weight(1f, fill = false) lets the list shrink to its content but never take more than the
    // space left in the column.
    LazyColumn(
        modifier =
            Modifier.weight(1f, fill = false).testTag(
                R.string.cd_collection_mv_dialog_picker_items
            ),
        state = listState,
        content =
            remember<LazyListScope.() -> Unit>(
                items,
                selectedItem,
                onItemSelected,
                onDismiss,
                itemContent
            ) {
                {
                    // The list block is remembered against every input, so it is rebuilt only when
                    // one of them changes. onItemSelected runs before onDismiss, so the choice is
                    // delivered before the dialog closes.
                    items(items) { item ->
                        Box(
                            modifier =
                                Modifier.selectable(
                                    selected = item == selectedItem,
                                    onClick = {
                                        onItemSelected(item)
                                        onDismiss()
                                    }
                                )
                        ) {
                            itemContent(item)
                        }
                    }
                }
            }
    )
}
