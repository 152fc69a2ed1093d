/*
 * Calls reach the member schedules in list order. If one schedule throws, the members after it are
 * skipped for that call, and an empty list makes every call a no-op.
 */
package com.bitmovin.player.core.media

/**
 * Composite schedule which delegates all calls to its internal list of schedules.
 */
internal class ScheduleGroup(
    private val schedules: List<PlaybackSchedule>
) : PlaybackSchedule {
    private var listener: ((Long, Long) -> Unit)? = null

    /**
     * Every member receives the same, unchanged time value.
     */
    override fun advance(time: Long) {
        schedules.forEach {
            it.advance(time)
        }
    }

    override fun seek(time: Long) {
        schedules.forEach {
            it.seek(time)
        }
    }

    override fun disable() {
        schedules.forEach {
            it.disable()
        }
    }

    override fun enable() {
        schedules.forEach {
            it.enable()
        }
    }

    /**
     * All members share one listener instance, so the callback cannot tell which schedule fired
     * it.
     */
    override fun setListener(listener: (Long, Long) -> Unit) {
        this.listener = listener
        schedules.forEach {
            it.setListener(listener)
        }
    }

    override fun resetAll() {
        schedules.forEach { it.resetAll() }
    }
}
