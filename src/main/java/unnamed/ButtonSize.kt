package unnamed

typealias ButtonSize = com.obdavex.mva.core.compose.view.MVButtonSize
