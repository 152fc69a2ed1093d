/*
 * Sends exiting content one full height above, so it leaves upward.
 */
package com.obdavex.mva.favourites.presentation.view.composables

internal object SlideOutUpwardsOffset : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return -fullHeight
    }
}
