/*
 * Keeps a connectivity state shared under lock, with hasInternet and capabilities marked volatile.
 * The callback path applies only after registerDefaultCallback has succeeded. Until then, or if
 * registration threw, isNetworkAvailable polls ConnectivityManager. The generation counter lets a
 * poll tell whether a registration happened between its start and its store. A missing permission
 * or system service makes the monitor report online.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Process

/**
 * Tracks whether the device is online, from a registered default-network callback or,
 * while that callback is not active, by polling [ConnectivityManager].
 */
public class NetworkMonitor(val context: Context) {
    val lock = Any()

    val listeners = ArrayList<Any>()
    
    @Volatile
    var hasInternet: Boolean? = null
    
    @Volatile
    var capabilities: Map<String, Boolean> = emptyMap()
    
    var connectivityManager: ConnectivityManager? = null
    var networkCallback: NetworkCallbackListener? = null
    var registered = false
    
    /**
     * Starts as true so that polling is used before any registration.
     */
    var callbackUnavailable = true
    var network: Network? = null
    
    /**
     * Incremented on each registration, which makes the results of polls already in flight stale.
     */
    var generation = 0
    
    public fun registerDefaultCallback() {
        if (context.checkPermission(
                android.Manifest.permission.ACCESS_NETWORK_STATE,
                Process.myPid(),
                Process.myUid(),
            ) != PackageManager.PERMISSION_GRANTED) return
        
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return
        
        synchronized(lock) {
            // Repeat calls return early. registered stays true even if registration threw, so
            // registration is never retried and the monitor keeps polling.
            if (registered) return
            registered = true
            generation++
            
            connectivityManager = cm
            val callback = NetworkCallbackListener(this, 2)
            
            try {
                cm.registerDefaultNetworkCallback(callback)
                networkCallback = callback
                callbackUnavailable = false
            } catch (t: Throwable) {
                callbackUnavailable = true
            }
        }
    }
    
    public fun isNetworkAvailable(): Boolean {
        // Without ACCESS_NETWORK_STATE the device is assumed to be online.
        if (context.checkPermission(
                android.Manifest.permission.ACCESS_NETWORK_STATE,
                Process.myPid(),
                Process.myUid(),
            )
            != PackageManager.PERMISSION_GRANTED
        ) return true
        
        // The generation is read before the mode check, so a registration that happens during the
        // poll changes it and blocks the store.
        val snapshotGeneration = synchronized(lock) {
            generation
        }
        
        val callbackActive = synchronized(lock) {
            registered && !callbackUnavailable
        }
        
        if (callbackActive) {
            // While hasInternet is still null, the method skips polling and falls through to
            // return true.
            hasInternet?.let { return it }
        } else {
            // Prefers the manager saved at registration and otherwise fetches the system service;
            // if neither exists, it reports online.
            val cm = synchronized(lock) { connectivityManager }
                ?: context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return true
            
            // Any exception while polling gives null, which leads to the final return true.
            val polled = runCatching {
                val activeNetwork = cm.activeNetwork
                if (activeNetwork == null) {
                    NetworkSnapshot(null, false, emptyMap())
                } else {
                    val caps = cm.getNetworkCapabilities(activeNetwork)
                    // Any active network counts as connected whatever its capabilities. For
                    // example, a Wi-Fi network maps to $network_wifi=true and the other two keys
                    // to false.
                    NetworkSnapshot(activeNetwork, true, caps?.let { transportsOf(it) } ?: emptyMap())
                }
            }.getOrNull()
            
            if (polled != null) {
                synchronized(lock) {
                    // Only store the poll if no callback registration happened meanwhile.
                    if (snapshotGeneration == generation && (!registered || callbackUnavailable)) {
                        network = polled.network
                        hasInternet = polled.connected
                        capabilities = polled.properties
                    }
                }
                
                // The polled result is returned even when a concurrent registration kept it from
                // being stored.
                return polled.connected
            }
        }
        
        return true
    }
    
    public companion object {
        /**
         * Keys carry a literal $ prefix. Only the Wi-Fi, Bluetooth and cellular transports are
         * recorded.
         */
        @JvmStatic
        fun transportsOf(capabilities: NetworkCapabilities): Map<String, Boolean> = mapOf(
            "\$network_wifi" to capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI),
            "\$network_bluetooth" to capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_BLUETOOTH
            ),
            "\$network_cellular" to capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR),
        )
    }
}
