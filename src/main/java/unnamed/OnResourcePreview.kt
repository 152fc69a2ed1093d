/*
 * Carries one non-null subtype string as an immutable data class.
 */
package unnamed

data class OnResourcePreview(
  val subtype: String,
)
