package unnamed

import com.obdavex.connections.base.BaseState

typealias LoadingState2<T> = BaseState.Loading<T>
