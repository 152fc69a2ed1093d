package unnamed

import com.obdavex.connections.base.BaseState

typealias ErrorState9<T> = BaseState.NoToken<T>
