/*
 * City location details, in which every field is nullable.
 */
package unnamed

data class CurrentCity5(
    val name: String?,
    val countryCode: String?,
    val countryName: String?,
    val adminDivisionName: String?,
)
