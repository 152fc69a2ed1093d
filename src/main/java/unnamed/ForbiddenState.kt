package unnamed

import com.obdavex.connections.base.BaseState

typealias ForbiddenState<T> = BaseState.Loading<T>
