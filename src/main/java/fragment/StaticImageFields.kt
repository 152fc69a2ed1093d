package fragment

import com.apollographql.apollo3.api.Fragment


public data class StaticImageFields(
  public val id: String?,
  public val name: String?,
  public val url: String?,
  public val thumbnailUrl: String?,
) : Fragment.Data {
}
