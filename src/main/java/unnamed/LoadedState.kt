package unnamed

import com.obdavex.connections.base.BaseState

typealias LoadedState<T> = BaseState.Data<T>
