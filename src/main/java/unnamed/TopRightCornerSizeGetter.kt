/*
 * Unbound reference: calling it with a ShapeAppearanceModel returns that model's top-right
 * CornerSize.
 */
package unnamed

import com.google.android.material.shape.ShapeAppearanceModel

val TOP_RIGHT_CORNER_SIZE = ShapeAppearanceModel::getTopRightCornerSize
