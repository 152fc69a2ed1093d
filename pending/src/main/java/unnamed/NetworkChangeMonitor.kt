package unnamed

import android.net.ConnectivityManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * Monitors network state changes using ConnectivityManager.NetworkCallback and notifies the registered listeners.
 */
internal class NetworkChangeMonitor(
    internal val networkDetector: MultiRoleHandler,
    internal val connectivityManager: ConnectivityManager,
) : NetworkStateConstants {
    // Cached current network state for immediate access.
    @Volatile
    internal var currentNetwork: CurrentNetwork = NetworkStateConstants.NO_NETWORK

    // Thread-safe callback storage.
    internal val callback = AtomicReference<ConnectivityManager.NetworkCallback>()

    /**
     * Copy-on-write lets notifyNetworkChange iterate while listeners are added or cleared.
     */
    internal val listeners = CopyOnWriteArrayList<NetworkListener>()

    // Detect and cache the current network state, then register for default network changes.
    init {
        // If detection throws, the state stays NO_NETWORK, so construction does not fail here.
        currentNetwork =
            try {
                networkDetector.getNetworkTransport()
            } catch (e: Exception) {
                NetworkStateConstants.NO_NETWORK
            }

        try {
            val networkListener = NetworkCallbackListener(this, 0)
            connectivityManager.registerDefaultNetworkCallback(networkListener)
            // Stored only after registration succeeds. If registration fails, callback stays null
            // and close does nothing.
            this.callback.set(networkListener)
        } catch (e: Exception) {
            // Registration failures are ignored.
        }
    }

    override fun close() {
        // Listeners are cleared only when a callback was registered. After the first close,
        // callback is null and later calls do nothing.
        callback.get()?.let {
            connectivityManager.unregisterNetworkCallback(it)
            listeners.clear()
            callback.set(null)
        }
    }

    companion object {
        /**
         * Emits a "network.change" event with the attributes of the current network to every enabled listener.
         */
        @JvmStatic
        fun notifyNetworkChange(monitor: NetworkChangeMonitor, currentNetwork: CurrentNetwork) {
            // Disabled listeners get no event. Each enabled listener builds its own attributes
            // from currentNetwork.
            monitor.listeners.forEach { listener ->
                if (listener.enabled.get()) {
                    AttributesBuilder().also { attrs ->
                        listener.attributes.forEach(SwitchingConsumer(attrs, currentNetwork, 0))
                    }.build().let {
                        listener.loggers.get()
                            .makeNetworkChangeEventBuilder("network.change")
                            .setAttributes(it)
                            .emit()
                    }
                }
            }
        }
    }
}
