package fragment

import com.apollographql.apollo3.api.Fragment

public data class UserFragmentGQL(
  public val id: String,
  public val auth0UserId: String,
  public val firstName: String?,
  public val lastName: String?,
  public val profession: String?,
  public val userNetworks: List<UserNetwork?>?,
  public val avatar: String?,
  public val primaryStatus: String?,
  public val roles: List<Role>,
  public val location: Location?,
) : Fragment.Data {
  public data class UserNetwork(
    public val title: String,
    public val id: String,
    public val image: Image?,
  )

  public data class Image(
    public val height: Int,
    public val id: String,
    public val url: String,
    public val width: Int,
  )

  public data class Role(
    public val name: String,
    public val networkId: String,
    public val roleId: String,
    public val permissions: List<Permission>,
    public val badge: Badge?,
  )

  public data class Permission(
    public val code: String,
    public val create: Boolean,
    public val destroy: Boolean,
    public val edit: Boolean,
    public val view: Boolean,
    public val roleId: String,
  )

  public data class Badge(
    public val code: type.BadgeCode,
    public val name: String,
  )

  public data class Location(
    public val lat: Double?,
    public val long: Double?,
  )
}
