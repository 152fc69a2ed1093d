/*
 * Four button style variants, PRIMARY through QUATERNARY, chosen by callers.
 */
package com.obdavex.mva.core.compose.view

enum class MVButtonStyle {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    QUATERNARY,
}
