/*
 * Carries a nullable snackbar message and a mutable flag for showing it.
 */
package com.obdavex.mva.core.compose.view

data class SnackbarState(
    var snackBarMessage: String? = null,
    var showSnackBar: Boolean = false
)
