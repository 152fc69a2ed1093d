/*
 * A Runnable that applies one of three state changes to an SrMonitor, chosen by action. Action 0
 * clears stored data on a background executor, and 1 ends the session. Any other value disables
 * monitoring and shuts the monitor down. Both the session-ending and disabling paths clear
 * sessionId first.
 */
package unnamed

class SrMonitoringRunnable(
    private val monitor: SrMonitor,
    private val action: Int,
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                Logger.v("[Monitoring] Cleansing monitoring data", "BELMETOR-SR")
                val datastore = monitor.dataStore
                datastore.executor.executeInBg("sr-monitoring-store-exec") {
                    datastore.clearData()
                }
            }
            1 -> {
                Logger.v("[Monitoring] Session ended", "BELMETOR-SR")
                monitor.sessionId = null
                // Runs only when isActive is true, not false or null. The session info is then
                // rebuilt without an instrumentation event, recorded data is cleared, and the
                // logging session is dropped.
                if (monitor.isActive == true) {
                    val directoryFactory = monitor.directoryFactory
                    directoryFactory.instrumentationEvent = null
                    monitor.sessionInfo = directoryFactory.build()
                    val datastore = monitor.dataStore
                    datastore.executor.execute("sr-monitoring-store-exec") {
                        datastore.clearDataIfRecorded()
                    }
                    val loggingMonitor = monitor.loggingMonitor
                    Logger.v("[Monitoring] Shutting down logging controller", "BELMETOR-SR")
                    loggingMonitor.loggingSession = null
                }
            }
            else -> {
                Logger.v("[Monitoring] SR got disabled", "BELMETOR-SR")
                monitor.sessionId = null
                monitor.shutdown()
            }
        }
    }
}
