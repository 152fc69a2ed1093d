/*
 * Holds the app-wide connectivity status as LiveData, starting at Online, plus a flag that records
 * whether a restored connection has been shown on the UI. Each Online update clears that flag so
 * the next restoration can be shown, and setNotifiedNetworkRestoredOnUi sets it again.
 */
package com.obdavex.mva.core.network_monitor

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdavex.mva.core.network_monitor.NetworkStatus.Offline
import com.obdavex.mva.core.network_monitor.NetworkStatus.Online

object NetworkStateManager {

    var isNetworkRestoredNotifiedOnUi: Boolean = false
        private set

    private val activeNetworkStatusMLD = MutableLiveData<NetworkStatus>(Online)

    val networkStatusLiveData: LiveData<NetworkStatus>
        get() = activeNetworkStatusMLD

    val currentNetworkStatus: NetworkStatus
        get() = activeNetworkStatusMLD.value!!

    fun setNetworkConnectivityStatus(connectivityStatus: Boolean) {
        val status = if (connectivityStatus) Online else Offline
        if (status == Online) {
            isNetworkRestoredNotifiedOnUi = false
        }

        // setValue is only allowed on the main thread; post from any other thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            activeNetworkStatusMLD.value = status
        } else {
            activeNetworkStatusMLD.postValue(status)
        }
    }

    fun setNotifiedNetworkRestoredOnUi() {
        isNetworkRestoredNotifiedOnUi = true
    }
}
