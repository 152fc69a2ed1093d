/*
 * Returns the same fixed Size3 for every continuation, with equality and hash based only on that
 * value.
 */
package unnamed

class ConstantValueFetcher(val value: Size3) : ResultMapper {
  override fun map(continuation: BitmapContinuation): Size3 = value

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ConstantValueFetcher && value == other.value
  }

  override fun hashCode(): Int = value.hashCode()
}
