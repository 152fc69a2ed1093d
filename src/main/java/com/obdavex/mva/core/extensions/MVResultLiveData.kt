package com.obdavex.mva.core.extensions

import androidx.lifecycle.MutableLiveData
import com.obdavex.mva.core.common.MVResult

// State setters for LiveData that carries an MVResult. They set the value directly, so they are
// called on the main thread.

fun <T> MutableLiveData<MVResult<T>>.showLoading(data: Int = 0) {
  value = MVResult.Loading(data)
}

fun <T> MutableLiveData<MVResult<T>>.showError(data: Any? = null) {
  value = MVResult.Error.GenericError(data)
}

fun <T> MutableLiveData<MVResult<T>>.showNetworkError(data: Any? = null) {
  value = MVResult.Error.NetworkError(data)
}
