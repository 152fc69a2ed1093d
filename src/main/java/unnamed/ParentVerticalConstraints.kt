/*
 * Pins a child's top and bottom to its parent in Compose ConstraintLayout, which centers it
 * vertically at the default bias.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object ParentVerticalConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainScope: ConstrainScope) {
            constrainScope.top.linkTo(constrainScope.parent.top)
            constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
