/*
 * The two-state connectivity value published by NetworkStateManager's LiveData.
 */
package com.obdavex.mva.core.network_monitor

sealed class NetworkStatus {
    object Online : NetworkStatus()
    object Offline : NetworkStatus()
}
