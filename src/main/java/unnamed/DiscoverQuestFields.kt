package unnamed

/**
 * The quest fields the discover queries select (each query asks for a subset; fields it does not
 * select stay null), bound by [JsonTreeAdapter].
 */
data class DiscoverQuest(
  val id: String,
  val name: String,
  val type: String?,
  val language: String?,
  val description: String?,
  val owned: Boolean?,
  val enrollmentsCount: Int?,
  val averageRating: Double?,
  val lessonsCount: Int?,
  val daysCount: Int?,
  val coverAsset: PathwayAsset?,
  val wordmarkAsset: PathwayAsset?,
  val headshotCoverAsset: PathwayAsset?,
  val authors: List<DiscoverQuestAuthor?>?,
  val outcomes: List<DiscoverQuestOutcome?>?,
  val settings: DiscoverQuestSettings?,
  val releases: List<DiscoverQuestRelease?>?,
  val questResources: List<DiscoverQuestResource?>?,
  val userProgress: DiscoverQuestProgress?,
)

data class DiscoverQuestAuthor(val name: String?, val bannerAsset: PathwayAsset?)

data class DiscoverQuestOutcome(val name: String?)

data class DiscoverQuestSettings(val perpetual: Boolean?)

data class DiscoverQuestRelease(val id: String)

data class DiscoverQuestResource(val id: String)

data class DiscoverQuestProgress(
  val completed: Boolean?,
  val enrolledAt: String?,
  val totalDays: Int?,
  val totalLessons: Int?,
  val totalDaysCompleted: Int?,
  val totalLessonsCompleted: Int?,
  val resumePage: DiscoverResumePage?,
)

data class DiscoverResumePage(
  val position: Int?,
  val type: String?,
  val duration: Int?,
  val coverAsset: PathwayAsset?,
  val sections: List<DiscoverPageSection?>?,
)

data class DiscoverPageSection(val type: String?, val media: DiscoverPageMedia?)

data class DiscoverPageMedia(val type: String?, val mediaAsset: DiscoverMediaAsset?)

data class DiscoverMediaAsset(val duration: Int?)

data class DiscoverPageInfo(
  val endCursor: String?,
  val startCursor: String?,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
)

/** A quests(...) connection: its edges and, where selected, its pageInfo. */
data class DiscoverQuestConnection(val edges: List<DiscoverQuestEdge?>?, val pageInfo: DiscoverPageInfo?)

data class DiscoverQuestEdge(val node: DiscoverQuest?)

/** A recommendation connection: `edges { node { quest } }`, with the model where selected. */
data class DiscoverRecommendedConnection(val model: String?, val edges: List<DiscoverRecommendedEdge?>?)

data class DiscoverRecommendedEdge(val node: DiscoverRecommendedNode?)

data class DiscoverRecommendedNode(val quest: DiscoverQuest?)
