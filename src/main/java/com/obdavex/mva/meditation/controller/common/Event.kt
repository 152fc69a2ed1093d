/*
 * Wraps a value for one-time use: getContentIfNotHandled returns it once and null after that,
 * while peekContent always returns it.
 */
package com.obdavex.mva.meditation.controller.common

class Event<out T>(private val data: T) {

  private var hasBeenHandled: Boolean = false

  fun getContentIfNotHandled(): T? {
    return if (hasBeenHandled) {
      null
    } else {
      hasBeenHandled = true
      data
    }
  }

  fun peekContent(): T {
    return data
  }

  /**
   * Equality ignores the handled flag, so a consumed event and a fresh one with equal data compare
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is Event<*> -> false
      data != other.data -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    return data?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Event(data=$data)"
  }
}
