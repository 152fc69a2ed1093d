package fragment

import com.apollographql.apollo3.api.Fragment

public data class SearchInvitesFragmentGQL(
  public val id: String?,
  public val status: String?,
  public val user: User,
) : Fragment.Data {
  public data class User(
    public val id: String,
    public val auth0UserId: String,
    public val avatar: String?,
    public val firstName: String?,
    public val lastName: String?,
    public val profession: String?,
    public val primaryStatus: String?,
  )
}
