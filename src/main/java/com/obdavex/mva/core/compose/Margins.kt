/*
 * Picks layout margins from the Spacing scale, using the smaller step when isCompactWidth() is
 * true. The getters are composable because that check is, so read them only during composition.
 */
package com.obdavex.mva.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import unnamed.isCompactWidth

object Margins {
    val mdLayout: Dp
        @Composable get() {
            return if (isCompactWidth()) {
                Spacing.xl
            } else {
                Spacing.xl6
            }
        }

    /**
     * For example, compact width gives lg, 16dp, and otherwise xl5, 36dp.
     */
    val smLayout: Dp
        @Composable get() {
            return if (isCompactWidth()) {
                Spacing.lg
            } else {
                Spacing.xl5
            }
        }

    val lgLayout: Dp
        @Composable get() {
            return if (isCompactWidth()) {
                Spacing.xl5
            } else {
                Spacing.xl7
            }
        }
}
