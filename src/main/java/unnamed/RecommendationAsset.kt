package unnamed

/** What analytics reports of a recommended lesson, quest or meditation: its id, name and kind. */
data class RecommendationAsset(
  val id: String,
  val name: String,
  val type: String,
)
