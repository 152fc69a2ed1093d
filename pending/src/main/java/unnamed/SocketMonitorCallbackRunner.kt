/*
 * Runs the monitor's check or reconnect callback, then schedules the next health check.
 */
package unnamed

public suspend fun SocketMonitor.runCheckCallback() {
  checkCallback()
  scheduleHealthCheck()
}

public suspend fun SocketMonitor.runReconnectCallback() {
  reconnectCallback()
  scheduleHealthCheck()
}
