package fragment

import com.apollographql.apollo3.api.Fragment

public data class TopicFragmentGQL(
  public val id: String,
  public val insertedAt: String,
  public val networkId: String?,
  public val postsCount: Int,
  public val title: String,
  public val topicType: String,
) : Fragment.Data {
}
