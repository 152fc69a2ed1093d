package com.obdavex.mva.core.ui

import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

/**
 * GiftTimeline — pose of the gift box lid over time (in seconds).
 *
 * Beat schedule:
 *   • lid rises at        0              → ends at OPEN_DURATION
 *   • idle jiggle from    OPEN_DURATION  → CLOSE
 *   • lid shuts at        CLOSE          → over CLOSE_DURATION
 *   • closed afterwards
 */
object GiftTimeline {
    /** Pause before the burst. */
    const val START_DELAY_MS = 400L
    /** Pause between each successive burst pop. */
    const val GAP_MS = 500L
    /** Duration of each pop in the burst. */
    const val BURST_MS = 250L

    /**
     * Over this many seconds, easeOutBack carries the lid past fully open and back to exactly 1
     * when t = 1.
     */
    private const val OPEN_DURATION = 0.4
    private const val CLOSE_DURATION = 0.475
    private const val CLOSE = 2.5625
    private const val PACE = 1.25

    const val END_MS = 3250
    const val END = END_MS / 1000f // 3.25f
  data      class Pose(val open: Double, val squash: Double)

    private fun easeOutBack(t: Double): Double {
        val overshoot = 1.9
        val cubicFactor = overshoot + 1.0
        return 1 + cubicFactor * (t - 1).pow(3.0) + overshoot * (t - 1).pow(2.0)
    }

    private fun easeInOut(t: Double): Double = if (t < 0.5) 2 * t * t else 1 - (-2 * t + 2.0).pow(2.0) / 2.0

    fun pose(time: Double): Pose {
        if (time <= 0) return Pose(0.0, 1.0)
        if (time < OPEN_DURATION) {
            val t = time / OPEN_DURATION
            // Squash dips as a half sine over the rise, to 0.92 at mid-rise.
            return Pose(open = easeOutBack(t), squash = 1 - sin(t * PI) * 0.08)
        }
        if (time < CLOSE) {
            // Small sine wobble of the open lid
            val phase = (time - OPEN_DURATION) / 0.21250000000000002
            // Wobble amplitude is 1.2 / 34, about 0.035 around fully open.
            val jiggle = sin(phase) * 1.2 / 34
            return Pose(open = 1 + jiggle, squash = 1.0)
        }
        if (time < CLOSE + CLOSE_DURATION) {
            val t = (time - CLOSE) / CLOSE_DURATION
            // The bounce is a half sine over t from 0.8 to 1, peaking at 0.06 squash when t = 0.9.
            val bounce = if (t > 0.8) sin(((t - 0.8) / 0.2) * PI) * 0.06 else 0.0
            // Scaling by 1.25 shuts the lid at t = 0.8 (2.5625 + 0.38 = 2.9425 s), leaving the
            // last fifth for the bounce.
            return Pose(open = 1 - easeInOut(minOf(1.0, t * 1.25)), squash = 1 - bounce)
        }
        // Closing ends at 3.0375 s, before END.
        return Pose(0.0, 1.0)
    }
}
