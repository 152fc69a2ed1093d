/*
 * Constraint block for Compose ConstraintLayout. It links top and bottom to the parent, which
 * centres the element vertically, and places its start margin dp after the reference's end.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintAnchors constructor(
    val reference: ConstrainedLayoutReference,
    val margin: Float) : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    scope.bottom.linkTo(scope.parent.bottom)
    scope.start.linkTo(reference.end, margin.dp)
  }
}
