package unnamed

import com.obdavex.connections.base.BaseState

typealias ErrorState2<T> = BaseState.Error<T>
