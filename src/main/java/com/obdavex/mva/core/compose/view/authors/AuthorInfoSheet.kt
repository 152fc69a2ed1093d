package com.obdavex.mva.core.compose.view.authors

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Written plainly from the universal player's call: the author's name, headline and description in a sheet.
@Composable
fun AuthorInfoBottomSheet(
    id: String,
    imageUrl: String?,
    name: String,
    headline: String?,
    description: String?,
    bannerUrl: String,
    nameLabelUrl: String?,
    modalBottomSheetState: SheetState,
    source: String,
    blockUser: () -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = modalBottomSheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(name, style = MaterialTheme.typography.titleLarge)
            headline?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            description?.let { Text(it, modifier = Modifier.padding(top = 8.dp)) }
        }
    }
}
