/*
 * Clears the configured shimmer on a ShimmerFrameLayout and stops its animation.
 */
package com.obdavex.mva.controller.util

import com.facebook.shimmer.ShimmerFrameLayout

object ShimmerEffectHelper {

    fun stopEffect(view: ShimmerFrameLayout) {
        view.setShimmer(null)
        view.stopShimmer()
    }
}
