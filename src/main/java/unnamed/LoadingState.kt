package unnamed

import com.obdavex.connections.base.BaseState

typealias LoadingState<T> = BaseState.Loading<T>
