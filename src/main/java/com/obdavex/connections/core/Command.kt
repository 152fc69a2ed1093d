/*
 * Wraps a no-argument action so the object can be called like a function.
 */
package com.obdavex.connections.core

open class Command(private val action: () -> Unit) {
  operator fun invoke() = action()
}
