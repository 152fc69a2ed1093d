package unnamed

import com.apollographql.apollo3.api.Query

/**
 * Response data of OwnedUnstartedQuestsQuery: the quests connection, null when the server sends
 * none.
 */
public data class OwnedUnstartedQuestsData(
  public val quests: Quests?,
) : Query.Data {
  public data class Quests(
    public val edges: List<NodeEdge?>?,
  )
}

public data class QuestAuthorName(
  public val name: String?,
)

public data class TextlessCoverAsset(
  public val url: String,
)

public data class QuestRelease(
  public val id: String,
  public val status: String?,
  public val courseStartedAt: Any?,
  public val courseEndedAt: Any?,
  public val perpetual: Boolean?,
)
