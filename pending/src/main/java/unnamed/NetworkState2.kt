/*
 * Pairs a network status with an optional message, with shared success and loading instances that
 * carry no message.
 */
package unnamed

data class NetworkState2(val status: NetworkStatus?, val msg: String?) {

    override fun toString(): String = "NetworkState(status=$status, msg=$msg)"

    companion object {
        val success = NetworkState2(NetworkStatus.SUCCESS, null)
        val loading = NetworkState2(NetworkStatus.LOADING, null)
    }
}
