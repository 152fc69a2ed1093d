/*
 * Two chip kinds, INTERACTIVE and DISPLAY, picked by chip callers.
 */
package com.obdavex.mva.core.compose.view

enum class MVChipType {
    INTERACTIVE,
    DISPLAY
}
