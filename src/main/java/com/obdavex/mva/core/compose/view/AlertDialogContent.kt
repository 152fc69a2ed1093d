/*
 * Lays out the alert dialog body as one full-width column, centred horizontally, stacking the
 * header from Content, the caller's optional slot and then the Actions row in that fixed order.
 * Every argument except content is passed straight on to Content or Actions; content runs here
 * inside the column's scope.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Body of the alert dialog: header, optional custom content, then the action buttons.
 */
@Composable
internal fun AlertDialogContent(
    title: String?,
    message: String?,
    icon: Int?,
    content: (@Composable ColumnScope.() -> Unit)?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    confirmButton: String,
    dismissButton: String?,
    confirmLeading: Int?,
    dismissLeading: Int?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Content(title, message, icon)

        // A null slot adds nothing, so the header sits directly above the actions.
        content?.invoke(this)

        Actions(
            onDismiss,
            onConfirm,
            confirmButton,
            dismissButton,
            confirmLeading,
            dismissLeading
        )
    }
}
