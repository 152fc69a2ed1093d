package com.obdavex.mva.core.compose.view.authors

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity
import com.obdavex.mva.core.R

// Written plainly from the universal player's call: the author's name, headline and description in a sheet;
// "More about this author" opens the author's page (tagged with source), then blockUser runs.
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
    val context = LocalContext.current
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = modalBottomSheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(name, style = MaterialTheme.typography.titleLarge)
            headline?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            description?.let { Text(it, modifier = Modifier.padding(top = 8.dp)) }
            TextButton(onClick = { AuthorDetailsActivity.start(context, id, source); blockUser() }) {
                Text(stringResource(R.string.more_about_this_author))
            }
        }
    }
}
