/*
 * Gives each lazy-row item the members of the wrapped LazyItemScope, plus a shimmer modifier that
 * always draws with the single brush passed in at construction.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.BrushHolder
import unnamed.shimmerWith

class HomeSectionItemScopeImpl(
  delegate: LazyItemScope,
  private val shimmerBrush: BrushHolder
) : HomeSectionItemScope, LazyItemScope by delegate {

  override fun Modifier.shimmer(cornerRadius: Dp, shimmering: Boolean): Modifier =
    shimmerWith(shimmerBrush, cornerRadius, shimmering)
}
