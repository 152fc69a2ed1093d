/*
 * Holds the OnRamp activity result code value, 2001.
 */
package com.obdavex.mva.onramp.utils

object OnRampConstants {
    const val RESULT_CODE_ON_RAMP_ACTIVITY = 2001
}
