/*
 * Holds app-wide connectivity as LiveData, which starts as Online until a writer reports
 * otherwise, plus a flag for whether the UI has shown a restored notice.
 */
package com.obdavex.mva.core.networkmonitor

import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object NetworkStateManager {

  private val activeNetworkStatusMLD = MutableLiveData<NetworkStatus>(NetworkStatus.Online)

  val networkStatusLiveData: LiveData<NetworkStatus>
    get() = activeNetworkStatusMLD

  /**
   * The non-null assertion holds because the LiveData starts with a value and is only ever given
   * one, though after postValue it may briefly return the old status.
   */
  val currentNetworkStatus: NetworkStatus
    get() = activeNetworkStatusMLD.value!!

  var isNetworkRestoredNotifiedOnUi = false
    private set

  fun setNetworkConnectivityStatus(connectivityStatus: Boolean) {
    val status = if (connectivityStatus) NetworkStatus.Online else NetworkStatus.Offline
    if (status == NetworkStatus.Online) {
      isNetworkRestoredNotifiedOnUi = false
    }
    // Main-thread writes apply at once, and other threads, such as network callbacks, go through
    // postValue.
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
