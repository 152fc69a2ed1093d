package unnamed

import com.obdavex.connections.base.BaseState

typealias ErrorMessageState<T> = BaseState.Error<T>
