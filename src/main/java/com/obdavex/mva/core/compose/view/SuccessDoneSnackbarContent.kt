/*
 * Shows a success snackbar whose action dismisses the snackbar the host is showing at that moment.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun SuccessDoneSnackbarContent(snackState: SnackbarHostState, data: SnackbarData) {

    SnackBarSuccessWithAction(
        data = data,
        onActionClicked = {
            snackState.dismissCurrentSnackbar()
        })

}

/**
 * Does nothing when no snackbar is showing, because currentSnackbarData is then null.
 */
private fun SnackbarHostState.dismissCurrentSnackbar() {
    currentSnackbarData?.dismiss()
}
