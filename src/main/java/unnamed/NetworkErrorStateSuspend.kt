/*
 * Updates a LiveData result after a failure. An IOException keeps existing Success data, or
 * otherwise posts NetworkError; any other throwable posts GenericError.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.obdavex.mva.core.common.MVResult

import java.io.IOException

fun getNetworkErrorState(it: Throwable, data: MutableLiveData<MVResult<Any>>) {
  if (it is IOException) {
    if (data.value !is MVResult.Success<*>) {
      data.value = MVResult.Error.NetworkError()
    } else if (data.value is MVResult.Success<*>) {
      // Re-wraps the current data in a new Success, and LiveData dispatches it to observers again.
      data.value = MVResult.Success((data.value as MVResult.Success<Any>).data)
    } else {
      data.value = MVResult.Error.GenericError()
    }
  } else {
    data.value = MVResult.Error.GenericError()
  }
}
