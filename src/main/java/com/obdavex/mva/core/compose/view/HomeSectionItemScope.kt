/*
 * Lazy item scope for home sections that also requires a shimmer modifier taking a size and an
 * enabled flag.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.ShimmerModifiers

interface HomeSectionItemScope : LazyItemScope, ShimmerModifiers {
  override fun Modifier.shimmer(size: Dp, enabled: Boolean): Modifier
}
