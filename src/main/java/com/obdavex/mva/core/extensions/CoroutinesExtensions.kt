package com.obdavex.mva.core.extensions

import kotlin.time.Duration
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Collects at most [count] items of this flow within [timeout] and returns the last
 * one received, or null if none arrived in time.
 */
suspend inline fun <T> Flow<T>.latestWithinTimeout(timeout: Duration, count: Int = 2): T? {
    var item: T? = null
    // Collection stops at count items or at the timeout, whichever comes first. The last item seen
    // is kept: with count 2 and only one item before the timeout, that one is returned.
    withTimeoutOrNull(timeout) {
        this@latestWithinTimeout.take(count).collect {
            item = it
        }
    }
    return item
}


/**
 * Creates a [MutableSharedFlow] with the given replay, extra buffer capacity
 * and buffer overflow strategy.
 *
 * @see [MutableSharedFlow]
 */

fun <T> mutableSharedFlow(
    replay: Int = 0,
    extraBufferCapacity: Int = replay,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) = MutableSharedFlow<T>(replay, extraBufferCapacity, onBufferOverflow)
