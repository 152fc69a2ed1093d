/*
 * Wraps an external URL; its string form uses the name OnResourceCtaExternalUrlTarget.
 */
package unnamed

data class ExternalUrlTarget(val url: String) {
  override fun toString(): String = "OnResourceCtaExternalUrlTarget(url=$url)"
}
