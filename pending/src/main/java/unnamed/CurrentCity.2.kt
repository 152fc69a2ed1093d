/*
 * Nullable city, admin-division and country names held as one value.
 */
package unnamed

data class CurrentCity(
    val name: String?,
    val adminDivisionName: String?,
    val countryName: String?,
)
