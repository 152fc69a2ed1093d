/*
 * Renders the snackbar's action label as clickable headline5 text in the panda colour and calls
 * onActionClicked when it is tapped.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.headline5
import com.obdavex.mva.core.compose.panda

@Composable
fun SnackBarSuccessActionContent(
    onActionClicked: () -> Unit,
    data: SnackbarData
) {
    Text(
        modifier = Modifier.clickable { onActionClicked() },
        text = data.actionLabel ?: "",
        color  = MaterialTheme.colors.panda,
        style = MaterialTheme.typography.headline5)
}
