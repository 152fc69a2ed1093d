/*
 * Simulates and draws one confetti particle in coordinates that draw multiplies by a
 * caller-supplied unit. random creates a piece with a random kind, launch direction, stagger and
 * lifetime. step advances motion, opacity and launch pop from an elapsed time and a frame delta,
 * and draw renders from the fields step last wrote. Opacity starts at zero and draw returns early
 * at zero, so a piece stays invisible until step runs past its born time. When step returns false,
 * opacity is back at zero.
 */
package com.obdavex.mva.core.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotateRad
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.math.max
import kotlin.random.Random

// MARK: - Piece (internal)

private class ConfettiPiece private constructor(
    private val kind: Kind,
    private val color: Color,
    private val born: Double,
    private val life: Double,
    private var x: Double,
    private var y: Double,
    private var vx: Double,
    private var vy: Double,
    private var rotation: Double,
    private val spin: Double,
    private var flip: Double,
    private val flipSpeed: Double,
    private var sway: Double,
    private val swayAmount: Double,
) {
    enum class Kind { STRIP, DOT, SPARKLE }

    private var opacity: Float = 0f
    private var pop: Double = 0.0

    companion object {
        /**
         * GRAVITY is added to vy per unit of dt, DRAG is the fraction of vx lost per unit of dt,
         * and step damps vy once it passes TERMINAL_FALL.
         */
        private const val GRAVITY = 520.0
        private const val DRAG = 2.6
        private const val TERMINAL_FALL = 95.0

        private fun sparklePath(radius: Float): Path {
            val path = Path()
            // The eight vertices sit at PI / 4 steps (the integer 8 / 2 gives 4) and alternate
            // between the full radius and 32% of it. This gives a four-pointed star with tips at
            // 0°, 90°, 180° and 270°.
            val points = 8
            for (i in 0 until points) {
                val angle = (i * Math.PI / (points / 2))
                val r = if (i % 2 == 0) radius else radius * 0.32f
                val px = (kotlin.math.cos(angle) * r).toFloat()
                val py = (kotlin.math.sin(angle) * r).toFloat()
                if (i == 0) path.moveTo(px, py) else path.lineTo(px, py)
            }
            path.close()
            return path
        }

        fun random(color: Color): ConfettiPiece {
            // Each check draws its own random number.
            val kind = when {
                Random.nextDouble() < 0.20 -> Kind.DOT
                // This check is reached only when the DOT draw fails, so SPARKLE has probability
                // 0.8 × 0.12 = 9.6% and STRIP gets the remaining 70.4%.
                Random.nextDouble() < 0.12 -> Kind.SPARKLE
                else -> Kind.STRIP
            }
            // Angles from -160° to -20° have a negative sine, so vy starts negative, which is
            // upward in y-down DrawScope space. For example, -90° with force 250 gives vx 0 and vy
            // -250.
            val angleDeg = Random.nextDouble(-160.0, -20.0)
            val angle = angleDeg * Math.PI / 180.0
            val force = Random.nextDouble(170.0, 330.0)
            return ConfettiPiece(
                kind = kind,
                color = color,
                born = Random.nextDouble(0.0, 0.14),
                life = Random.nextDouble(1.5, 1.85),
                x = Random.nextDouble(-2.0, 2.0),
                y = Random.nextDouble(-1.0, 1.0),
                vx = kotlin.math.cos(angle) * force,
                vy = kotlin.math.sin(angle) * force,
                rotation = Random.nextDouble(0.0, Math.PI * 2),
                spin = Random.nextDouble(-9.0, 9.0),
                flip = Random.nextDouble(0.0, Math.PI * 2),
                flipSpeed = Random.nextDouble(6.0, 14.0),
                sway = Random.nextDouble(0.0, Math.PI * 2),
                swayAmount = Random.nextDouble(10.0, 26.0),
            )
        }
    }

    /**
     * Draws the piece with its position and geometry scaled by [unit].
     */
    fun DrawScope.draw(unit: Float) {
        if (opacity <= 0f) return
        val dx = (x * unit).toFloat()
        val dy = (y * unit).toFloat()
        translate(dx, dy) {
            when (kind) {
                Kind.SPARKLE -> {
                    // Twinkle swings between 0.5 and 1.0 times pop as sin(flip) goes from -1 to 1.
                    // The star path is rebuilt on every draw.
                    val twinkle = (pop * (0.75 + 0.25 * kotlin.math.sin(flip))).toFloat()
                    withTransform({
                        scale(twinkle, twinkle, pivot = Offset.Zero)
                    }) {
                        drawPath(sparklePath(3.4f * unit), color = color, alpha = opacity)
                    }
                }

                Kind.DOT, Kind.STRIP -> {
                    withTransform({
                        rotateRad(radians = rotation.toFloat(), pivot = Offset.Zero)
                    }) {
                        // Scaling x by cos(flip) inside the rotation shrinks the shape through
                        // zero and mirrors it, so dots and strips appear to turn over while y
                        // keeps the pop scale.
                        val squashX = (pop * kotlin.math.cos(flip)).toFloat()
                        val squashY = pop.toFloat()
                        withTransform({
                            scale(squashX, squashY, pivot = Offset.Zero)
                        }) {
                            if (kind == Kind.DOT) {
                                drawCircle(
                                    color = color,
                                    radius = 1.5f * unit,
                                    center = Offset.Zero,
                                    alpha = opacity,
                                )
                            } else {
                                // Top-left (-1.6, -3) with size 3.2 by 6 centres the strip on the
                                // rotation pivot.
                                drawRoundRect(
                                    color = color,
                                    topLeft = Offset(-1.6f * unit, -3.0f * unit),
                                    size = Size(3.2f * unit, 6.0f * unit),
                                    cornerRadius = CornerRadius(0.8f * unit),
                                    alpha = opacity,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /** Advance the piece simulation; returns false when it should be removed. */
    fun step(elapsed: Double, dt: Double): Boolean {
        val age = elapsed - born
        if (age < 0) return true // not launched yet (stagger)
        if (age > life) {
            opacity = 0f
            return false
        }

        // Gravity, air drag, then ease the fall speed towards the terminal speed.
        vy += GRAVITY * dt
        // At dt 1/60, vx keeps about 95.7% per call. vy is then damped at 1.4 per unit of dt while
        // rising and 1.56 while falling.
        vx -= vx * DRAG * dt
        vy -= vy * (if (vy < 0) 1.4 else 1.56) * dt
        // The excess over TERMINAL_FALL shrinks by 10% per call, whatever dt is. For example, vy
        // 125 has excess 30, which becomes 27, giving 122.
        if (vy > TERMINAL_FALL) {
            vy = (vy - TERMINAL_FALL) * 0.9 + TERMINAL_FALL
        }

        // The sway phase advances at a random 4 to 6 per unit of dt, and only a falling piece
        // drifts sideways. With swayAmount 20 and dt 1/60, the drift peaks at 1 unit per call.
        sway += Random.nextDouble(4.0, 6.0) * dt
        val swayForce = if (vy > 0) kotlin.math.sin(sway) * swayAmount * dt * 3 else 0.0

        x += vx * dt + swayForce
        y += vy * dt
        rotation += spin * dt
        flip += flipSpeed * dt

        // Fade: fade in (0–4%), hold, fade out (60–100%).
        val t = age / life
        // With life 1.6, opacity ramps up over the first 0.064 and holds until 0.96. At age 1.28
        // (t = 0.8) it is 1 - 0.2 / 0.4 = 0.5.
        opacity = when {
            t < 0.04 -> (t / 0.04).toFloat()
            t > 0.6 -> max(0.0, 1 - (t - 0.6) / 0.4).toFloat()
            else -> 1f
        }

        // Small scale "pop" on launch.
        pop = when {
            // pop rises from 0.4 to 1.07 over 0.09, reaching 0.735 at age 0.045, then settles back
            // to 1.0 by 0.18.
            age < 0.09 -> 0.4 + 0.67 * (age / 0.09)
            age < 0.18 -> 1.07 - 0.07 * ((age - 0.09) / 0.09)
            else -> 1.0
        }
        return true
    }
}
