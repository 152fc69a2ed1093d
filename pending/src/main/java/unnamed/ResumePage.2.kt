/*
 * Page data whose position, type, duration, cover and sections may each be null.
 */
package unnamed

data class ResumePage(
  val position: Int?,
  val type: String?,
  val duration: Double?,
  val coverAsset: CoverAsset?,
  val sections: List<ResumePageSection>?
)
