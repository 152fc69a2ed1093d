package fragment

import com.apollographql.apollo3.api.Fragment


public data class UnlockedAchievementFields(
  public val name: String,
  public val hint: String,
  public val description: String,
  public val unlockedAt: Any?,
  public val unlockedStaticImage: fragment.UnlockedAchievementFields.UnlockedStaticImage,
  public val interactiveAssets: fragment.UnlockedAchievementFields.InteractiveAssets?,
) : Fragment.Data {

  public data class UnlockedStaticImage(
    public val __typename: String,
    public val staticImageFields: fragment.StaticImageFields,
  )

  public data class InteractiveAssets(
    public val __typename: String,
    public val interactiveAssetsFields: fragment.InteractiveAssetsFields,
  )
}
