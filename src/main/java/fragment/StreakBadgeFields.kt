package fragment

import com.apollographql.apollo3.api.Fragment


public data class StreakBadgeFields(
  public val colorHex: String?,
  public val colorRgba: fragment.StreakBadgeFields.ColorRgba?,
) : Fragment.Data {

  public data class ColorRgba(
    public val red: Int?,
    public val green: Int?,
    public val blue: Int?,
    public val alpha: Int?,
  )
}
