/*
 * Picks card paddings from the Spacing scale, a smaller step when isCompactWidth() is true and a
 * larger one otherwise. Each getter calls that check on every read, so it must run during
 * composition.
 */
package com.obdavex.mva.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import unnamed.isCompactWidth

object Paddings {
    /**
     * Compact width gives sm, 12dp, skipping md to reach lg, 16dp, when wide; the other sizes move
     * by one step.
     */
    val xsCard: Dp
        @Composable get() {
            return if (isCompactWidth()) {
                Spacing.sm
            } else {
                Spacing.lg
            }
        }

    val smCard: Dp
        @Composable get() {
            return if (isCompactWidth()) {
                Spacing.lg
            } else {
                Spacing.xl
            }
        }

    val mdCard: Dp
        @Composable get() {
            return if (isCompactWidth()) {
                Spacing.xl
            } else {
                Spacing.xl2
            }
        }

    val lgCard: Dp
        @Composable get() {
            return if (isCompactWidth()) {
                Spacing.xl2
            } else {
                Spacing.xl3
            }
        }

    val xlCard: Dp
        @Composable get() {
            return if (isCompactWidth()) {
                Spacing.xl4
            } else {
                Spacing.xl5
            }
        }
}
