package unnamed

import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A function reference to `getTopLeftCornerSize` of a [ShapeAppearanceModel].
 *
 * This object reads the [CornerSize] of the top-left corner of a [ShapeAppearanceModel].
 */
object TopLeftCornerSizeReference : FunctionReferenceImpl(
  1,
  ShapeAppearanceModel::class.java,
  "getTopLeftCornerSize",
  "getTopLeftCornerSize()Lcom/google/android/material/shape/CornerSize;",
  0,
), (ShapeAppearanceModel) -> Any? {

  /**
   * With arity 1, this takes the model and returns its top-left corner size, matching the getter
   * named in the signature.
   */
  override fun invoke(model: ShapeAppearanceModel): CornerSize = model.topLeftCornerSize
}
