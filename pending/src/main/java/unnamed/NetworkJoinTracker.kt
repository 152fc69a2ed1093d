package unnamed

/**
 * A class that handles the network join event tracking.
 */
class NetworkJoinTracker(
    private val repository: Repository,
    private val analyticsHelper: AnalyticsHelper,
) {
    /**
     * Joins a network and tracks the joined event if successful.
     */
    suspend fun joinNetwork(
        networkId: String,
        networkName: String,
        referrerSource: String,
    ) = repository.fetchNetworkWithMembership(networkId).also { result ->
        if (result.first == true) {
            // The repository result is returned unchanged. Tracking runs only when first is
            // exactly true, so false or null skip it.
            val store = analyticsHelper.store
            val properties = hashMapOf(
                "network_id" to networkId,
                "network_name" to networkName,
            )
            // Added after creation, so the tracked map always holds three keys.
            properties["referrer_source"] = referrerSource
            store.track("cxn_network_joined", properties)
        }
    }
}
