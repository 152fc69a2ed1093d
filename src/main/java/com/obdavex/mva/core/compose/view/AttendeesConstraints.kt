/*
 * Constraint block that pins an element's end to the cover's end and its bottom to the attendees
 * reference's bottom, sizing it to its content.
 */
package com.obdavex.mva.core.compose.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AttendeesConstraints(
  private val coverR: ConstrainedLayoutReference,
  private val attendeesR: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {

  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.end.linkTo(coverR.end)
    constrainAs.bottom.linkTo(attendeesR.bottom)

    constrainAs.width = Dimension.wrapContent
    constrainAs.height = Dimension.wrapContent
  }
}
