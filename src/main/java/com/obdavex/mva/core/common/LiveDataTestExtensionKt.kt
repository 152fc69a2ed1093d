/*
 * Keeps the LiveData observed by a no-op observer while codeBlock runs, and removes the observer
 * even if codeBlock throws.
 */
package com.obdavex.mva.core.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeForTesting(codeBlock: () -> Unit) {
  val observer = Observer<T> { }

  try {
    this.observeForever(observer)
    codeBlock()
  } finally {
    removeObserver(observer)
  }
}
