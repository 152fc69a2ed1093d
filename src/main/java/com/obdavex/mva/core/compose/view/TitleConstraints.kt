/*
 * Constraint block placing an element under titleR with an xs3 gap, spanning from the cover's
 * start to just before the RSVP reference.
 */
package com.obdavex.mva.core.compose.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.obdavex.mva.core.compose.Spacing

class TitleConstraints(
  private val titleR: ConstrainedLayoutReference,
  private val coverR: ConstrainedLayoutReference,
  private val rsvpR: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {

  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(titleR.bottom, margin = Spacing.xs3)
    constrainAs.start.linkTo(coverR.start)
    // The xs margin leaves a gap before rsvpR, and fillToConstraints then sizes the width to that
    // narrowed span.
    constrainAs.end.linkTo(rsvpR.start, margin = Spacing.xs)

    constrainAs.width = Dimension.fillToConstraints
    constrainAs.height = Dimension.wrapContent
  }
}
