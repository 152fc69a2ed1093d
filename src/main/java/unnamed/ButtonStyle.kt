package unnamed

typealias ButtonStyle = com.obdavex.mva.core.compose.view.MVButtonStyle
