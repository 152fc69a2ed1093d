/*
 * Constrains a composable's start to the given vertical anchor and its end to the parent end,
 * using the same margin in dp on both.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class VerticalLinkConstraint(
  private val anchor: ConstraintLayoutBaseScope.VerticalAnchor,
  private val margin: Float
) : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(anchor, margin = margin.dp)
    scope.end.linkTo(scope.parent.end, margin = margin.dp)
  }
}
