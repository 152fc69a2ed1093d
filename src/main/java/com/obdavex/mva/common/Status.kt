/*
 * Integer status codes used by Resource; the State annotation lets lint flag annotated ints
 * outside these five values.
 */
package com.obdavex.mva.common

import androidx.annotation.IntDef
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object Status {
  const val SUCCESS = 100
  const val ERROR = 101
  const val NETWORK_ERROR = 102
  const val LOADING = 103
  const val EMPTY = 104

  @IntDef(SUCCESS, ERROR, NETWORK_ERROR, LOADING, EMPTY)
  @Retention(AnnotationRetention.RUNTIME)
  annotation class State
}
