package fragment

import com.apollographql.apollo3.api.Fragment

public data class ImageFragmentGQL(
  public val id: String,
  public val width: Int,
  public val height: Int,
  public val url: String,
) : Fragment.Data {
}
