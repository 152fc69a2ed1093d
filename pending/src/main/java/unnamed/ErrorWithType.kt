/*
 * Sign-up error result holding a type string; equality and hashing use only that type, and
 * toString prints Error(type=...).
 */
package unnamed

data class ErrorWithType(val type: String) : SignUpResult() {
  public override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorWithType) return false
    if (this.type != other.type) return false
    return true
  }

  public override fun hashCode(): Int = type.hashCode()

  public override fun toString(): String = "Error(type=$type)"
}
