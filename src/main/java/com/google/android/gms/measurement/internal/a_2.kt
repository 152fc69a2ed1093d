package com.google.android.gms.measurement.internal

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.showError
import com.obdavex.mva.core.extensions.showLoading
import com.obdavex.mva.core.extensions.showNetworkError
import com.obdavex.mva.core.utils.DimensUtils

/**
 * Shared helpers the view models and view holders call under this name. The first three take the
 * arguments of the result class's default-argument constructor (value, mask, marker) and set that
 * result on the given live data through the MVResult live-data setters of core.extensions.
 */
object a_2 {

  @JvmStatic
  fun <T> q(data: Int, mask: Int, marker: Any?, liveData: MutableLiveData<MVResult<T>>) {
    if (mask and 1 != 0) liveData.showLoading() else liveData.showLoading(data)
  }

  @JvmStatic
  fun <T> y(exception: Any?, mask: Int, marker: Any?, liveData: MutableLiveData<MVResult<T>>) {
    liveData.showNetworkError(if (mask and 1 != 0) null else exception)
  }

  @JvmStatic
  fun <T> v(exception: Any?, mask: Int, marker: Any?, liveData: MutableLiveData<MVResult<T>>) {
    liveData.showError(if (mask and 1 != 0) null else exception)
  }

  @JvmStatic
  fun c(view: View, expression: String, dimensUtils: DimensUtils, dimen: Int): Int =
    dimensUtils.getDimensionPixelSize(view.context, dimen)
}
