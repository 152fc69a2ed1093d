package unnamed

import com.obdavex.connections.base.BaseState

typealias DeviceBlockedError<T> = BaseState.Canceled<T>
