package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Centers vertically in the parent and starts after reference's end, offset by margin dp.
 */
internal class ConstraintAnchors constructor(
    val reference: ConstrainedLayoutReference,
    val margin: Float) : Function1<ConstrainScope, Unit> {
  override fun invoke(p0: ConstrainScope) {
    p0.top.linkTo(p0.parent.top)
    p0.bottom.linkTo(p0.parent.bottom)
    p0.start.linkTo(reference.end, margin.dp)
  }
}
