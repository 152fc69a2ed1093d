package unnamed

import com.obdavex.connections.base.BaseState

typealias EmptyAdapter<T> = BaseState.NoInternetConnection<T>
