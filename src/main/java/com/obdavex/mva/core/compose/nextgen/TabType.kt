/*
 * Distinguishes the two visual styles a tab row item can take.
 */
package com.obdavex.mva.core.compose.nextgen

enum class TabType {
    Primary,
    Secondary
}
