package unnamed

/**
 * POJO representative object for the `Page` type
 */
data class Page7(
  val id: String?,
  val name: String?,
  val duration: Double?,
  val position: Int?,
  val type: String?,
  val averageRating: Double,
  val coverAsset: CoverAsset18?,
  val quest: QuestRef3?
)
