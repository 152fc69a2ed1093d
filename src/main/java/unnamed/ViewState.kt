package unnamed

import com.obdavex.connections.base.BaseState

typealias ViewState = BaseState<Any?>
