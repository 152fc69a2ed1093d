package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Fills the parent horizontally and from the parent's top down to the bottom of [bottomAnchor].
 */
class FillConstraintBlock(@JvmField val bottomAnchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
      override operator  fun invoke(p1: ConstrainScope){
        p1.top.linkTo(p1.parent.top)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
        p1.bottom.linkTo(bottomAnchor.bottom)
        // fillToConstraints makes the size span the linked anchors instead of wrapping content, so
        // height ends at bottomAnchor's bottom.
        p1.height = Dimension.fillToConstraints
        p1.width = Dimension.fillToConstraints
    }
}
