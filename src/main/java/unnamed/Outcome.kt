/*
 * Holds an outcome's identifier and name, and either may be null.
 */
package unnamed

public data class Outcome(
  val id: String?,
  val name: String?
)
