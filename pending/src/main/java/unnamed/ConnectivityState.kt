/*
 * Keeps one app-wide network status in LiveData, initially VisibleState2; updateState maps
 * connected to VisibleState2, otherwise HiddenState, and clears isConnectivityState on connect.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

object ConnectivityState {
    val _state = MutableLiveData<NetworkStatus>(VisibleState2)
    var isConnectivityState = false
    val state: NetworkStatus
        get() {
            return _state.value!!
        }

    fun updateState(isConnected: Boolean) {
        val state = if (isConnected) VisibleState2 else HiddenState
        if (state == VisibleState2)
            isConnectivityState = false
        // Setting value directly needs the main thread; other threads must post.
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        if (isMainThread)
            _state.value = state
        else
            _state.postValue(state)
    }
}
