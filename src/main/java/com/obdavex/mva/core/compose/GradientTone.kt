package com.obdavex.mva.core.compose

/** Tone options for gradients. */
enum class GradientTone {
    /**
     * Ordered light to dark; this order also fixes each ordinal.
     */
    LIGHT,
    MEDIUM,
    DARK
}
