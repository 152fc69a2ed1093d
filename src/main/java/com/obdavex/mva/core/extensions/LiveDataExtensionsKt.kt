/*
 * Turns a coroutine failure into an MVResult posted on a LiveData, and keeps earlier loaded data
 * when it is still usable. Also adds an observer that receives a single value and then removes
 * itself.
 */
package com.obdavex.mva.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.obdavex.mva.core.common.MVResult
import java.io.IOException

fun <T> Throwable.handleCoroutineException(liveData: MutableLiveData<MVResult<T>>) {
  // Single values stay usable when the loaded data is not null.
  handleException(this, liveData) { it != null }
}

@JvmName("handleCoroutineExceptionList")
fun <T> Throwable.handleCoroutineException(liveData: MutableLiveData<MVResult<List<T>>>) {
  // Lists stay usable only when not empty.
  handleException(this, liveData) { it.isNotEmpty() }
}

private fun <T> handleException(
  exception: Throwable,
  liveData: MutableLiveData<MVResult<T>>,
  isValid: (T) -> Boolean,
) {
  liveData.run {
    when (value) {
      // Without earlier success the error type follows the exception: an IOException posts
      // NetworkError and anything else posts GenericError.
      !is MVResult.Success -> {
        postValue((if (exception is IOException) MVResult.Error.NetworkError() else MVResult.Error.GenericError()))
      }

      else -> {
        val currentValue = (value as MVResult.Success<T>).data
        // Example: an earlier Success(listOf(a)) is posted again, while Success(emptyList()) turns
        // into GenericError, whatever the exception.
        if (isValid(currentValue)) {
          postValue(MVResult.Success(currentValue))
        } else {
          postValue(MVResult.Error.GenericError())
        }
      }
    }
  }
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
  observe(lifecycleOwner, object : Observer<T> {
    override fun onChanged(t: T) {
      observer.onChanged(t)
      // Removed right after the first delivery, so the wrapped observer sees only one value.
      removeObserver(this)
    }
  })
}
