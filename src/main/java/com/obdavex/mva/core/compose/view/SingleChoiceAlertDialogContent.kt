/*
 * Renders the dialog's choices as a lazy list that scrolls inside the dialog's column, one Choice
 * row per item, with the current selection and a label from choiceName. Tapping a row reports that
 * item and then dismisses, so the dialog closes after each pick. Scroll position lives in the
 * caller's listState.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.testTag

/**
 * Scrollable list of choices shown inside the single choice alert dialog.
 */
@Composable
internal fun <Item> SingleChoiceAlertDialogContent(
    columnScope: ColumnScope,
    listState: LazyListState,
    items: List<Item>,
    selected: Item?,
    onSelected: (Item?) -> Unit,
    onDismiss: () -> Unit,
    choiceName: @Composable (Item?) -> String,
) {
    // Weight exists only in ColumnScope, so the passed scope is entered; fill = false lets the
    // list shrink to its rows yet never exceed the room the column leaves.
    with(columnScope) {
        LazyColumn(
            state = listState,
            modifier = Modifier
                .weight(1f, fill = false)
                .testTag(R.string.cd_collection_mv_dialog_picker_items),
            content = {
                choiceItems(
                    items,
                    selected,
                    onSelected,
                    onDismiss,
                    choiceName
                )
            },
        )
    }
}

// Picking a choice reports it and then closes the dialog.
private fun <Item> LazyListScope.choiceItems(
    items: List<Item>,
    selected: Item?,
    onSelected: (Item?) -> Unit,
    onDismiss: () -> Unit,
    choiceName: @Composable (Item?) -> String,
) {
    // An empty list shows no rows; with no key given, rows are keyed by position.
    items(items) {
        // onSelected runs before onDismiss, so the choice is reported before closing.
        Choice(it, selected, { onSelected(it); onDismiss() }, choiceName)
    }
}
