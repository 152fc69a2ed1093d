/*
 * Picks the snackbar style (background, text colors) that showSnackBar applies.
 */
package com.obdavex.mva.core.extensions

sealed class SnackBarType {
    data object Connected : SnackBarType()

    data object Success : SnackBarType()

    data object NoConnection : SnackBarType()

    data object Error : SnackBarType()

    data object General : SnackBarType()
}
