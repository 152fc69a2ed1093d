/*
 * Shows msg for the default short duration, suspending until dismissed or expired.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.material.SnackbarHostState

suspend fun showWhiteSnackbarMessage(snackState: SnackbarHostState, msg: String){
    snackState.showSnackbar(msg)
}
