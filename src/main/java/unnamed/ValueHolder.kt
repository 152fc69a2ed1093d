package unnamed

import com.obdavex.connections.base.BaseState

typealias ValueHolder<T> = BaseState.Data<T>
