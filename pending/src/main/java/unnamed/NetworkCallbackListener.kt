/*
 * Forwards ConnectivityManager network events to one of four monitors and casts owner again on
 * every callback. Kind 0 records a detected or disconnected state and notifies. Kind 1 launches
 * the same coroutine for every event. Kind 2 updates the tracked network, internet flag and
 * capabilities under the monitor's lock. Any other kind switches a session-replay bandwidth
 * throttler on or off.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.util.Objects

// One callback class shared by several owners; `kind` selects which owner type `owner` is.
class NetworkCallbackListener(
    val owner: Any,
    val kind: Int,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> {
                val monitor = owner as NetworkChangeMonitor
                // Any exception from the detector is recorded as UNKNOWN instead of escaping, so
                // listeners are still notified.
                val networkState = try {
                    monitor.networkDetector.read()
                } catch (e: Exception) {
                    NetworkStateConstants.UNKNOWN
                }
                monitor.currentNetwork = networkState
                val current = monitor.currentNetwork
                Objects.toString(current)
                NetworkChangeMonitor.notifyNetworkChanged(monitor, current)
            }
            1 -> {
                val p = owner as NetworkStateProvider
                // Available, lost and capability events all start the same block on the provider's
                // scope, and the block receives only the provider, not the event's network.
                CoroutineLauncher.launch(p.scope, null, null, DispatchingSuspendLambda(9, p, null), 3)
            }
            2 -> {
                val mon = owner as NetworkMonitor
                // The callbacks are copied inside the lock and run after it is released. This lets
                // a callback re-enter the monitor or change its list without deadlock or
                // disturbing the loop.
                val callbackList = synchronized(mon.lock) {
                    // Events from a callback that is no longer the monitor's registered one are
                    // ignored, and return leaves onAvailable and releases the lock.
                    if (mon.networkCallback !== this) return
                    if (mon.network != network) {
                        mon.network = network
                        // Capabilities are reset only when the network changes; a repeated
                        // onAvailable for the same network just sets hasInternet again.
                        mon.capabilities = MapUtils.timestamp()
                    }
                    mon.hasInternet = true
                    ArrayList(mon.callbacks)
                }
                callbackList.forEach { it() }
            }
            else -> {
                val listener = (owner as NetworkStateMonitor).listener
                if (listener != null) {
                    val sessionReplay = listener.sessionReplay as com.amplitude.android.sessionreplay.a
                    sessionReplay.logger?.debug("UnmeteredNetworkListener, onNetworkAvailable, disabling bandwidth throttler.")
                    // The flag is cleared and then flush is called; onLost sets the flag again
                    // without flushing.
                    sessionReplay.bandwidthThrottler.a = false
                    sessionReplay.flush()
                }
            }
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            0 -> {
                val monitor = owner as NetworkChangeMonitor
                // A loss maps straight to DISCONNECTED without asking the detector.
                val state = NetworkStateConstants.DISCONNECTED
                monitor.currentNetwork = state
                state.toString()
                NetworkChangeMonitor.notifyNetworkChanged(monitor, state)
            }
            1 -> {
                val p = owner as NetworkStateProvider
                CoroutineLauncher.launch(p.scope, null, null, DispatchingSuspendLambda(9, p, null), 3)
            }
            2 -> {
                val mon = owner as NetworkMonitor
                synchronized(mon.lock) {
                    // Only a loss of the tracked network clears the state; losing another network,
                    // or an event from a stale callback, leaves it unchanged.
                    if (mon.networkCallback === this && network == mon.network) {
                        mon.network = null
                        mon.hasInternet = false
                        mon.capabilities = MapUtils.timestamp()
                    }
                }
            }
            else -> {
                val listener = (owner as NetworkStateMonitor).listener
                if (listener != null) {
                    val sessionReplay = listener.sessionReplay as com.amplitude.android.sessionreplay.a
                    sessionReplay.logger?.debug("UnmeteredNetworkListener, onNetworkUnavailable, enabling bandwidth throttler.")
                    sessionReplay.bandwidthThrottler.a = true
                }
            }
        }
    }

    /**
     * Kind 0, and every kind above 2, falls through to the platform default.
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        when (kind) {
            1 -> {
                val p = owner as NetworkStateProvider
                CoroutineLauncher.launch(p.scope, null, null, DispatchingSuspendLambda(9, p, null), 3)
            }
            2 -> {
                val mon = owner as NetworkMonitor
                synchronized(mon.lock) {
                    if (mon.networkCallback !== this) return
                    // Updates for networks other than the tracked one are dropped; a matching
                    // update also sets hasInternet again.
                    if (network != mon.network) return
                    mon.hasInternet = true
                    mon.capabilities = NetworkMonitor.readCapabilities(networkCapabilities)
                }
            }
            else -> super.onCapabilitiesChanged(network, networkCapabilities)
        }
    }
}
