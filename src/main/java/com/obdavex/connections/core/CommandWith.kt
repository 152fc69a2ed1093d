/*
 * Holds a one-argument action; bind fixes the argument and yields a Command.
 */
package com.obdavex.connections.core

class CommandWith<T>(private val action: (T) -> Unit) {
  fun bind(value: T) = Command { action(value) }
  operator fun invoke(value: T) = action(value)
}
