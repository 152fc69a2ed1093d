package unnamed

import com.obdavex.mva.core.extensions.SnackBarType

/**
 * Snackbar style under the name its caller uses, one of the app's [SnackBarType]s.
 */
object CopiedMessageType {
    val DEFAULT: SnackBarType = SnackBarType.General
}
