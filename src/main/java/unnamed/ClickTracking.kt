/*
 * Holds a click's url with an optional id.
 */
package unnamed

data class ClickTracking(
  val id: String?,
  val url: String
)
