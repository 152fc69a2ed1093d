/*
 * Loads a font resource as a Typeface, and the !! throws if Resources returns null.
 */
package com.obdavex.mva.core.utils

import android.content.Context
import android.graphics.Typeface

object FontUtils {

    fun getFont(
        context: Context,
        font: Int
    ): Typeface {
        return context.resources.getFont(font)!!
    }
}
