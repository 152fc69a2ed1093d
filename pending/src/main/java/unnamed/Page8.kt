/*
 * Carries a page's optional type and an untyped, nullable list of sections.
 */
package unnamed

data class Page(
  val type: String?,
  val sections: List<*>?
)
