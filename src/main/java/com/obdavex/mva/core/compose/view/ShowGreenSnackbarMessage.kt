/*
 * Shows msg for the long duration, suspending the caller until the snackbar is dismissed or
 * expires.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

suspend fun showGreenSnackbarMessage(snackState: SnackbarHostState, msg: String){
    snackState.showSnackbar(
        msg,
        duration = SnackbarDuration.Long)

}
