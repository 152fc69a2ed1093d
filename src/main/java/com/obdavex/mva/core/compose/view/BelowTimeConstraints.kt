/*
 * Constraint block stacking an element under the time reference with an xs gap, while taking its
 * horizontal bounds from the cover rather than from the time element.
 */
package com.obdavex.mva.core.compose.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.obdavex.mva.core.compose.Spacing

class BelowTimeConstraints(
  private val timeR: ConstrainedLayoutReference,
  private val coverR: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {

  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(timeR.bottom, margin = Spacing.xs)
    constrainAs.start.linkTo(coverR.start)
    constrainAs.end.linkTo(coverR.end)

    // The width stretches between the cover's edges linked above.
    constrainAs.width = Dimension.fillToConstraints
    constrainAs.height = Dimension.wrapContent
  }
}
