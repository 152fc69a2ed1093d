package unnamed

class Variant4(
val name: String,
val playStoreId: String?,
val trial: Boolean) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Variant4) return false
    if (name != other.name) return false
    if (trial != other.trial) return false
    if (playStoreId != other.playStoreId) return false
    return true
  }

  /**
   * Combines the same three fields that equals compares; a null playStoreId counts as 0.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + trial.hashCode()
    result = 31 * result + (playStoreId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Prints "Variant", not the class name.
    return "Variant(name=$name, trial=$trial, playStoreId=$playStoreId)"
  }
}
