/*
 * Constraint block positioning an element under venueR with an xs5 gap, horizontally between the
 * cover's start and the RSVP reference's start.
 */
package com.obdavex.mva.core.compose.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.obdavex.mva.core.compose.Spacing

class VenueConstraints(
  private val coverR: ConstrainedLayoutReference,
  private val rsvpR: ConstrainedLayoutReference,
  private val venueR: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {

  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.start.linkTo(coverR.start)
    // Unlike the title block, no margin is set here, so the element's end meets rsvpR's start
    // directly.
    constrainAs.end.linkTo(rsvpR.start)
    constrainAs.top.linkTo(venueR.bottom, margin = Spacing.xs5)

    constrainAs.width = Dimension.fillToConstraints
    constrainAs.height = Dimension.wrapContent
  }
}
