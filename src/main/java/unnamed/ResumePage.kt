/*
 * Describes a resume page; every field, the sections list included, may be null.
 */
package unnamed

public data class ResumePage(
  val position: Int?,
  val type: String?,
  val duration: Double?,
  val coverAsset: CoverAsset?,
  val sections: List<Any?>?,
)
