/*
 * Corner-radius scale from 0dp to 32dp. The full value is a plain Int, not a Dp.
 */
package com.obdavex.mva.core.compose

import androidx.compose.ui.unit.dp

object BorderRadius {
    val none = 0.dp
    val xs3 = 2.dp
    val xs2 = 4.dp
    val xs = 6.dp
    val sm = 8.dp
    val md = 12.dp
    val lg = 16.dp
    val xl = 24.dp
    val xl2 = 32.dp
    const val full = 100
}
