/*
 * A constraint block that pins an element to its parent's top, start and end. Its width stretches
 * between start and end, and its height wraps its content.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillParentConstraints : (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(constrainAs.parent.top)
    constrainAs.start.linkTo(constrainAs.parent.start)
    constrainAs.end.linkTo(constrainAs.parent.end)
    constrainAs.width = Dimension.fillToConstraints
    constrainAs.height = Dimension.wrapContent
  }
}
