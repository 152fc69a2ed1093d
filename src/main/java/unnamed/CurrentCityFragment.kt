package unnamed

/**
 * Every field is nullable, so callers must handle a partly filled city.
 */
data class CurrentCityFragment(
  val adminDivision: AdminDivision2?,
  val country: Country2?,
  val id: Int?,
  val name: String?,
)
