/*
 * Wraps a value for one-time use: ifNotHandled returns it only on the first read, while peek
 * always returns it.
 */
package com.obdavex.mva.core.utils

import java.util.concurrent.atomic.AtomicBoolean

data class Event<out T>(private val content: T) {

    private var hasBeenHandled = AtomicBoolean(false)

    val ifNotHandled: T?
        get() {
            return if (hasBeenHandled.getAndSet(true)) {
                null
            } else {
                content
            }
        }

    fun peek(): T = content
}
