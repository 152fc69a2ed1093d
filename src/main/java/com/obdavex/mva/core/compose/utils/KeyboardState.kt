/*
 * Reports whether the soft keyboard is judged open or closed.
 */
package com.obdavex.mva.core.compose.utils

enum class KeyboardState {
    OPENED,
    CLOSED
}
