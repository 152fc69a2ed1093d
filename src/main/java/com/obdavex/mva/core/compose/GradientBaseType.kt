/*
 * Declares the three base gradient variants as a plain enum.
 */
package com.obdavex.mva.core.compose

/** Gradient variants. */
enum class GradientBaseType {
    PRIMARY,
    SECONDARY,
    ADJUSTMENT
}
