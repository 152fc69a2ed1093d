package com.obdavex.mva.core.extensions

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.DimensUtils

/**
 * Shared helpers the view models and view holders call. The first three take the arguments of the
 * result class's default-argument constructor (value, mask, marker) and set that result on the given
 * live data through the MVResult live-data setters beside them; the last reads a dimension in pixels
 * for a view.
 */
object MVResultLiveDataHelpers {

  @JvmStatic
  fun <T> showLoadingWithDefaults(data: Int, mask: Int, marker: Any?, liveData: MutableLiveData<MVResult<T>>) {
    if (mask and 1 != 0) liveData.showLoading() else liveData.showLoading(data)
  }

  @JvmStatic
  fun <T> showNetworkErrorWithDefaults(exception: Any?, mask: Int, marker: Any?, liveData: MutableLiveData<MVResult<T>>) {
    liveData.showNetworkError(if (mask and 1 != 0) null else exception)
  }

  @JvmStatic
  fun <T> showErrorWithDefaults(exception: Any?, mask: Int, marker: Any?, liveData: MutableLiveData<MVResult<T>>) {
    liveData.showError(if (mask and 1 != 0) null else exception)
  }

  @JvmStatic
  fun dimensionPixelSize(view: View, expression: String, dimensUtils: DimensUtils, dimen: Int): Int =
    dimensUtils.getDimensionPixelSize(view.context, dimen)
}
