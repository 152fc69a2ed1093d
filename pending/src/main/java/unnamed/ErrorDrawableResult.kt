/*
 * Image result that carries an optional fallback drawable, its data source and the error that
 * failed the request; equality compares all three by value.
 */
package unnamed

import android.graphics.drawable.Drawable

class ErrorDrawableResult(
  override val drawable: Drawable?,
  override val dataSource: ImageRequest.Source,
  val throwable: Throwable
) : ImageResult() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorDrawableResult) return false

    return drawable == other.drawable &&
        dataSource == other.dataSource &&
        throwable == other.throwable
  }

  /**
   * A null drawable contributes 0 to the hash.
   */
  override fun hashCode(): Int {
    var result = drawable?.hashCode() ?: 0
    result = 31 * result + dataSource.hashCode()
    result = 31 * result + throwable.hashCode()
    return result
  }
}
