/*
 * Wraps an optional network error with value equality: two instances are equal when their errors
 * are equal, and a null error hashes to zero.
 */
package unnamed

class ErrorState12(
    val error: NetworkError?,
) : AppHelpers() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorState12) return false

    if (error != other.error) return false

    return true
  }

  override fun hashCode(): Int {
    return error?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Error(error=$error)"
  }
}
