package unnamed

/**
 * User record in which only id, auth0UserId and roles are required; the other profile fields and
 * adminNetworks may be null.
 */
public data class User2(
  public val id: String,
  public val auth0UserId: String,
  public val firstName: String?,
  public val email: String?,
  public val lastName: String?,
  public val avatar: String?,
  public val primaryStatus: String?,
  public val roles: ArrayList<RoleNames2>,
  public val adminNetworks: List<NetworkBadgeInfo>?,
)
