package unnamed

import com.obdavex.connections.base.BaseState

typealias Loading<T> = BaseState.Loading<T>
