package fragment

import com.apollographql.apollo3.api.Fragment

public data class NetworkDetailsTopicFragmentGQL(
  public val id: String,
  public val formattedTitle: String,
  public val insertedAt: String,
  public val postsCount: Int,
  public val topicType: String?,
  public val lastAction: LastAction?,
) : Fragment.Data {
  public data class LastAction(
    public val avatar: String?,
  )
}
