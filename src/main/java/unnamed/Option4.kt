/*
 * Holds an option's id and label, and either one may be null.
 */
package unnamed

data class Option4(
  val id: String?,
  val label: String?
)
