/*
 * Draws a Material snackbar's action label as clickable text in the polar colour and headline5
 * style, calling onActionClicked on each tap.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.headline5
import com.obdavex.mva.core.compose.polar

@Composable
fun SnackBarActionContent(
    onActionClicked: () -> Unit,
    data: SnackbarData
) {
    Text(
        modifier = Modifier.clickable { onActionClicked() },
        text = data.actionLabel ?: "",
        color  = MaterialTheme.colors.polar,
        style = MaterialTheme.typography.headline5)
}
