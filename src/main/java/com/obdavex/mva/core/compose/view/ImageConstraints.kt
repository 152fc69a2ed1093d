/*
 * Pins an image to the parent's top and both sides, filling the width.
 */
package com.obdavex.mva.core.compose.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ImageConstraints(private val imgRatio: String) : Function1<ConstrainScope, Unit> {

  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(constrainAs.parent.top)
    constrainAs.start.linkTo(constrainAs.parent.start)
    constrainAs.end.linkTo(constrainAs.parent.end)

    constrainAs.width = Dimension.fillToConstraints
    // imgRatio uses ConstraintLayout ratio strings; for example, "16:9" makes the height 9/16 of
    // the filled width.
    constrainAs.height = Dimension.ratio(imgRatio)
  }
}
