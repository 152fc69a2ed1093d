/*
 * Watches for unmetered networks through ConnectivityManager. startListening builds a callback,
 * stores it and registers it; stopListening unregisters the stored one. Both methods catch
 * failures and log them as warnings instead of throwing them.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkStateMonitor(
    private val context: Context,
    private val logger: LoggerDelegate
) {
    var listener: ObjectWrapper? = null
    var networkCallback: NetworkCallbackListener? = null

    fun startListening() {
        // Catching Throwable means a failed service lookup or registration is only logged, and the
        // caller is not told.
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Each call replaces the stored callback, so stopListening unregisters only the most
            // recent one.
            networkCallback = NetworkCallbackListener(this, 3)
            // The request requires NET_CAPABILITY_NOT_METERED, so only unmetered networks are
            // reported to the callback.
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    .build(),
                networkCallback!!
            )
        } catch (e: Throwable) {
            logger.warn("Error starting network listener: ${e.message}")
        }
    }

    fun stopListening() {
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no stored callback nothing is unregistered. The reference is not cleared, so a
            // second stop unregisters it again and the IllegalArgumentException that follows is
            // swallowed.
            networkCallback?.let {
                connectivityManager.unregisterNetworkCallback(it)
            }
        } catch (ignored: IllegalArgumentException) {
            // ignored exception
        } catch (ignored: IllegalStateException) {
            // ignored exception
        } catch (e: Throwable) {
            logger.warn("Error stopping network listener: ${e.message}")
        }
    }
}
