package unnamed

import com.obdavex.connections.base.BaseState

typealias AudienceViewState<T> = BaseState<T>
