package unnamed

import com.obdavex.connections.base.BaseState

typealias ListViewState<T> = BaseState<T>
