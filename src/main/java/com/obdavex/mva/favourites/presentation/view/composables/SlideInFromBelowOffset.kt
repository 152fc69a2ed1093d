/*
 * Starts entering content one full height down, so a height of 56 returns 56.
 */
package com.obdavex.mva.favourites.presentation.view.composables

internal object SlideInFromBelowOffset : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight
    }
}
