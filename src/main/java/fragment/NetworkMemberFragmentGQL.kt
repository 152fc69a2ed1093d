package fragment

import com.apollographql.apollo3.api.Fragment

public data class NetworkMemberFragmentGQL(
  public val id: String,
  public val auth0UserId: String,
  public val avatar: String?,
  public val firstName: String?,
  public val lastName: String?,
  public val workBio: String?,
  public val primaryStatus: String?,
  public val location: Location?,
) : Fragment.Data {
  public data class Location(
    public val city: String?,
    public val country: String?,
  )
}
