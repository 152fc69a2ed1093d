package unnamed

import com.obdavex.connections.base.BaseState

typealias ApiError<T> = BaseState.Error<T>
