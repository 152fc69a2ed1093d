/*
 * Material 3 form of the action text: it reads the label from the snackbar's visuals and styles it
 * with the panda colour and headline5 typography from the Material 2 theme.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.headline5
import com.obdavex.mva.core.compose.panda

@Composable
fun SnackBarActionContentM3(
    onActionClicked: () -> Unit,
    data: SnackbarData
) {
    Text(
        modifier = Modifier.padding(end = 8.dp).clickable { onActionClicked() },
        text = data.visuals.actionLabel ?: "",
        color  = MaterialTheme.colors.panda,
        style = MaterialTheme.typography.headline5)
}
