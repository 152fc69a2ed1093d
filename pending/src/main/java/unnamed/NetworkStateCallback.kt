/*
 * Turns network callbacks into Online and Offline states for a listener. Each change is posted to
 * the main-thread handler, so the listener always runs on the main thread in the order the events
 * arrived.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

private class NetworkStateCallback(private val listener: StateChangeListener) :
    ConnectivityManager.NetworkCallback() {
    /**
     * The handler is bound to the main looper once per callback instance and reused for every
     * post.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onAvailable(network: Network) {
        handler.post { listener.onConnectionStateChanged(ChatNetworkState.Online) }
    }

    override fun onLost(network: Network) {
        handler.post { listener.onConnectionStateChanged(ChatNetworkState.Offline) }
    }
}
