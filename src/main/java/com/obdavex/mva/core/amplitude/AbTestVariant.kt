/*
 * Groups an experiment key with its positive and negative variant values and a default.
 */
package com.obdavex.mva.core.amplitude

data class AbTestVariant(
    val variantKey: String,
    val positiveKey: String,
    val negativeKey: String,
    val default: Boolean = true
)
