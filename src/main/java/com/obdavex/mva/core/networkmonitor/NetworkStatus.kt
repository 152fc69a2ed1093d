/*
 * The two connectivity states are singletons, so they compare by identity.
 */
package com.obdavex.mva.core.networkmonitor

sealed class NetworkStatus {
  object Online : NetworkStatus()

  object Offline : NetworkStatus()
}
