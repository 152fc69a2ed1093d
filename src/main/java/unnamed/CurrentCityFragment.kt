/*
 * Plain data holder for a city; every field may be null.
 */
package unnamed

data class CurrentCityFragment(
  val adminDivision: CurrentCityAdminDivision?,
  val country: CurrentCityCountry?,
  val id: Int?,
  val name: String?,
)
