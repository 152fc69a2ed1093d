package com.obdavex.mva.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {

    private fun capabilities(context: Context?): NetworkCapabilities? {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        return manager.getNetworkCapabilities(manager.activeNetwork)
    }

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    @JvmStatic
    fun isConnectedToWifi(context: Context?): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /**
     * "wifi", "cellular", "ethernet", "other", or "none" when there is no active network.
     */
    @JvmStatic
    fun getNetworkState(context: Context?): String {
        val caps = capabilities(context) ?: return "none"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }
}
