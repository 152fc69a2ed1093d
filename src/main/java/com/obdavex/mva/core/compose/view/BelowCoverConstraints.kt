/*
 * Constraint block placing an element directly under the cover with an xs gap, spanning the
 * cover's horizontal extent.
 */
package com.obdavex.mva.core.compose.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.obdavex.mva.core.compose.Spacing

class BelowCoverConstraints(
  private val coverR: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {

  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(coverR.bottom, margin = Spacing.xs)
    constrainAs.start.linkTo(coverR.start)
    constrainAs.end.linkTo(coverR.end)

    // fillToConstraints makes the width equal the start-to-end span linked above, which is the
    // cover's width.
    constrainAs.width = Dimension.fillToConstraints
    constrainAs.height = Dimension.wrapContent
  }
}
