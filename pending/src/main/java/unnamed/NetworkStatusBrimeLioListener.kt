package unnamed

public class NetworkStatusBrimeLioListener(private val networkStatus: NetworkMonitor) : EventListener4 {
    /**
     * Runs on every event batch, so the default callback is registered again each time.
     */
    override fun onBrimeLioEvent(brimeLio: EventBatch) {
        networkStatus.registerDefaultCallback()
    }
}
