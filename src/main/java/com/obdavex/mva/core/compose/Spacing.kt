/*
 * Holds the fixed dp scale that Margins and Paddings choose from, named from xs6, the smallest, up
 * to xl12, with none as zero.
 */
package com.obdavex.mva.core.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Margins are list below
// 0, 1, 2, 4, 6, 8, 10, 12, 14, 16, 20, 24, 28, 32, 36, 40, 48, 56, 64, 80, 96, 112
object Spacing {
    val none = 0.dp

    /**
     * Gaps widen with size, from 2dp below lg to 16dp at the top.
     */
    val xs6 = 1.dp
    val xs5 = 2.dp
    val xs4 = 4.dp
    val xs3 = 6.dp
    val xs2 = 8.dp
    val xs = 10.dp
    val sm = 12.dp
    val md = 14.dp
    val lg = 16.dp
    val xl = 20.dp
    val xl2 = 24.dp
    val xl3 = 28.dp
    val xl4 = 32.dp
    val xl5 = 36.dp
    val xl6 = 40.dp
    val xl7 = 48.dp
    val xl8 = 56.dp
    val xl9 = 64.dp
    val xl10 = 80.dp
    val xl11 = 96.dp
    val xl12 = 112.dp
}
