package fragment

import com.apollographql.apollo3.api.Fragment


public data class LockedAchievementFields(
  public val name: String,
  public val hint: String,
  public val description: String,
  public val lockedStaticImage: fragment.LockedAchievementFields.LockedStaticImage,
) : Fragment.Data {

  public data class LockedStaticImage(
    public val __typename: String,
    public val staticImageFields: fragment.StaticImageFields,
  )
}
