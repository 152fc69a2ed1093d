/*
 * A function object that returns the bottom-right corner size of the shape appearance model it is
 * given.
 */
package unnamed

import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel

object BottomRightCornerSizeGetter : (ShapeAppearanceModel) -> CornerSize {
    override fun invoke(model: ShapeAppearanceModel): CornerSize =
        model.bottomRightCornerSize
}
