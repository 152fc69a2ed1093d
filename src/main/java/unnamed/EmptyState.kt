package unnamed

import com.obdavex.connections.base.BaseState

typealias EmptyState<T> = BaseState.Empty<T>
