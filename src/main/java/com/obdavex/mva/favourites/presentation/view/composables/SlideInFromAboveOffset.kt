/*
 * Starts entering content one full height up, so a height of 56 returns -56.
 */
package com.obdavex.mva.favourites.presentation.view.composables

internal object SlideInFromAboveOffset : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return -fullHeight
    }
}
