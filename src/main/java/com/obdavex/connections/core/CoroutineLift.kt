/*
 * Pairs a value with a suspend function and applies it when run is called.
 */
package com.obdavex.connections.core

import kotlin.reflect.KSuspendFunction1

class CoroutineLift<T>(private val value: T, private val action: KSuspendFunction1<T, Unit>) {
  suspend fun run() {
    action(value)
  }
}
