/*
 * Wraps a single URL string in a value type with structural equality.
 */
package unnamed

data class CourseNodeCoverAsset(
  val url: String,
)
