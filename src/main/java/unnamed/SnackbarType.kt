package unnamed

typealias SnackbarType = com.obdavex.mva.core.extensions.SnackBarType
