package com.obdavex.mva.meditation.controller.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.obdavex.mva.core.common.MVResult

class LiveObject<T> {

    val source = MutableLiveData<MVResult<T>>()

    internal fun postResult(value: MVResult<T>) {
        source.postValue(value)
    }

    /**
     * Only Success yields its data; every other result maps to null. Each read builds a new mapped
     * LiveData.
     */
    internal val mappedLiveData: LiveData<T?>
        get() = source.map { (it as? MVResult.Success<T>)?.data }
}
