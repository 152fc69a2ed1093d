/*
 * Four button sizes, from EXTRA_SMALL up to LARGE.
 */
package com.obdavex.mva.core.compose.view

enum class MVButtonSize {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
}
