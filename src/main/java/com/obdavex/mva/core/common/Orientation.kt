/*
 * Two layout directions a caller can choose between.
 */
package com.obdavex.mva.core.common

enum class Orientation {
    VERTICAL,
    HORIZONTAL,
}
