/*
 * Semantic version ordered by major, minor, then patch; on a tie a version with preRelease sorts
 * before one without, and two preRelease strings compare as plain strings, so "rc.10" sorts before
 * "rc.2".
 */
package unnamed

data class SemanticVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val preRelease: String?) : Comparable<SemanticVersion> {
  override fun compareTo(other: SemanticVersion) = when {
    major < other.major -> -1
    major > other.major -> 1

    minor < other.minor -> -1
    minor > other.minor -> 1

    patch < other.patch -> -1
    patch > other.patch -> 1

    preRelease != null && other.preRelease == null -> -1
    preRelease == null && other.preRelease != null -> 1

    preRelease == null && other.preRelease == null -> 0
    else -> preRelease!!.compareTo(other.preRelease!!)
  }
}
