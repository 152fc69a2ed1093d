package com.obdavex.mva.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import unnamed.isCompactWidth

/**
 * MV responsive gutters and section spacers.
 * Call these as properties inside @Composable scope.
 *
 * Usage:
 * ```kotlin
 * Column(Modifier.padding(horizontal = Gutters.layout)) { /* content */ }
 * Spacer(
 *     modifier = Modifier
 *         .fillMaxWidth()
 *         .height(Gutters.smSection)
 * )
 * ```
 *
 * Backed by Spacing.* so values always come from the MV grid.
 * The smaller value applies at compact width.
 */
object Gutters {
    /** Root layout gutter. */
    val layout: Dp @Composable get() = if (isCompactWidth()) Spacing.xl else Spacing.xl3

    /** Looser layout gutter. */
    val looseLayout: Dp @Composable get() = if (isCompactWidth()) Spacing.xl2 else Spacing.xl4

    /** Tight layout gutter. */
    val tightLayout: Dp @Composable get() = if (isCompactWidth()) Spacing.lg else Spacing.xl2

    /** Card gutter. */
    val card: Dp @Composable get() = if (isCompactWidth()) Spacing.lg else Spacing.xl

    /** Tight card gutter. */
    val tightCard: Dp @Composable get() = if (isCompactWidth()) Spacing.sm else Spacing.lg

    /** Section height (small). */
    val smSection: Dp @Composable get() = if (isCompactWidth()) Spacing.xl4 else Spacing.xl5

    /** Section height (medium). */
    val mdSection: Dp @Composable get() = if (isCompactWidth()) Spacing.xl6 else Spacing.xl7

    /** Section height (large). */
    val lgSection: Dp @Composable get() = if (isCompactWidth()) Spacing.xl7 else Spacing.xl8
}
