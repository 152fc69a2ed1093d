package unnamed

import com.obdavex.mva.core.extensions.SnackBarType

/**
 * The snackbar styles under the names their callers use, each one of the app's [SnackBarType]s.
 */
object SnackbarStyle {
    val DEFAULT: SnackBarType = SnackBarType.General
    val NORMAL_NEUTRAL: SnackBarType = SnackBarType.General
    val ERROR: SnackBarType = SnackBarType.Error
    val Error: SnackBarType = SnackBarType.Error
    val ERROR_RED: SnackBarType = SnackBarType.Error
    val GENERIC_ERROR: SnackBarType = SnackBarType.Error
}
