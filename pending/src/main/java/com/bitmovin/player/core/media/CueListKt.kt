/*
 * Helpers for lists of time ranges that are kept ordered by start time.
 */
package com.bitmovin.player.core.media

internal fun TimeRange.isInRange(time: Long): Boolean {
    // The start is exclusive: with startTime 10 and endTime 20, times 11 through 20 match.
    val start = startTime + 1
    return time in start..endTime
}

internal fun MutableList<TimeRange>.insertSorted(range: TimeRange) {
    val index = binarySearch(range, compareBy<TimeRange> { it.startTime })
    // A negative result encodes the insertion point as -(insertionPoint + 1)
    if (index >= 0) {
        add(index, range)
    } else {
        add(-(index + 1), range)
    }
}

internal fun List<TimeRange>.filterRange(start: Long, end: Long): List<TimeRange> {
    // Assumes ascending startTime and keeps ranges whose start lies within start..end inclusive.
    return dropWhile { it.startTime < start }.takeWhile { it.startTime <= end }
}
