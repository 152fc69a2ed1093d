package fragment

import com.apollographql.apollo3.api.Fragment

public data class EventLocationFragmentGQL(
  public val lat: Double?,
  public val long: Double?,
  public val locationName: String,
  public val locationId: String,
  public val locationAddress: String,
) : Fragment.Data {
}
