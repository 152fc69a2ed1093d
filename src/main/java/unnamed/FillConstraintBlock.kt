package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Fills the parent horizontally and from the parent's top down to the bottom of [bottomAnchor].
 */
class FillConstraintBlock(@JvmField val bottomAnchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
      override operator  fun invoke(scope: ConstrainScope){
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(bottomAnchor.bottom)
        // fillToConstraints makes the size span the linked anchors instead of wrapping content, so
        // height ends at bottomAnchor's bottom.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.fillToConstraints
    }
}
