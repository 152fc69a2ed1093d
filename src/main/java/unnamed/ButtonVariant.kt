package unnamed

typealias ButtonVariant = com.obdavex.mva.core.compose.view.MVButtonStyle
