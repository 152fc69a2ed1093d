/*
 * Holds an option's nullable id and label, printed as Option(...).
 */
package unnamed

data class Option3(
  val id: String?,
  val label: String?
) {
  override fun toString(): String = "Option(id=$id, label=$label)"
}
