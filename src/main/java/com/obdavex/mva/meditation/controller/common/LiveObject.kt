/*
 * Wraps a MutableLiveData of MVResult: producers post through either method, and observers read
 * result.
 */
package com.obdavex.mva.meditation.controller.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.obdavex.mva.core.common.MVResult

class LiveObject<T> {

    val source = MutableLiveData<MVResult<T>>()

    val result: LiveData<MVResult<T>>
        get() = source

    internal fun postResult(value: MVResult<T>) {
        source.postValue(value)
    }

    fun postValue(value: MVResult<T>) {
        source.postValue(value)
    }

    /**
     * Each read builds a new mapping that emits Success data and null for any other result.
     */
    internal val mappedLiveData: LiveData<T?>
        get() = source.map { (it as? MVResult.Success<T>)?.data }
}
