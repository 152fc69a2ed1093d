package com.obdavex.connections.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes [liveData] for the lifetime of this owner and passes every non-null value to [action].
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (t: T) -> Unit) {
    // Null emissions are dropped, so action never receives null; LiveData removes this observer
    // when the owner is destroyed.
    liveData.observe(this, Observer { value ->
        if (value != null) {
            action(value)
        }
    })
}
