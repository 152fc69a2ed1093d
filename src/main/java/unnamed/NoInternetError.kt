package unnamed

import com.obdavex.connections.base.BaseState

typealias NoInternetError<T> = BaseState.NoToken<T>
