package unnamed

import com.obdavex.connections.base.BaseState

typealias EmptyListError<T> = BaseState.NoInternetConnection<T>
