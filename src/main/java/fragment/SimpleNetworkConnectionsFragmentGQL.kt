package fragment

import com.apollographql.apollo3.api.Fragment

public data class SimpleNetworkConnectionsFragmentGQL(
  public val id: String,
  public val title: String,
  public val image: Image?,
  public val usersCount: Int,
) : Fragment.Data {
  public data class Image(
    public val url: String,
  )
}
