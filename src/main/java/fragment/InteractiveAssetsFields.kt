package fragment

import com.apollographql.apollo3.api.Fragment


public data class InteractiveAssetsFields(
  public val revealAnimation: fragment.InteractiveAssetsFields.RevealAnimation,
  public val interactiveBadge: fragment.InteractiveAssetsFields.InteractiveBadge,
) : Fragment.Data {

  public data class RevealAnimation(
    public val url: String?,
    public val name: String?,
    public val thumbnailUrl: String?,
  )

  public data class InteractiveBadge(
    public val name: String?,
    public val status: String?,
    public val url: String?,
    public val thumbnailUrl: String?,
  )
}
