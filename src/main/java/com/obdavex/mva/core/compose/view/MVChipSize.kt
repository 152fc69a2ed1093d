/*
 * Two chip size options: DEFAULT or a SMALL variant.
 */
package com.obdavex.mva.core.compose.view

enum class MVChipSize {
    DEFAULT,
    SMALL
}
