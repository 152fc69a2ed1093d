package unnamed

/** An edge of recommendedQuestsGloballyWithFunnel: `node { quest { ... } }`, the fields read from it. */
data class RecommendedQuest(val node: Node) {

  data class Node(val quest: Quest)

  data class Quest(
    val id: String,
    val name: String,
    val language: String,
    val type: String,
    val coverAsset: PathwayAsset,
    val authors: List<PathwayAuthor?>,
  )
}
