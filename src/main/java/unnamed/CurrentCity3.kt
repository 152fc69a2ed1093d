/*
 * Holds nullable name, adminDivisionName and countryName values. toString labels the class
 * CurrentCity.
 */
package unnamed

data class CurrentCity3(
    val name: String?,
    val adminDivisionName: String?,
    val countryName: String?,
) {
    override fun toString(): String =
        "CurrentCity(name=$name, adminDivisionName=$adminDivisionName, countryName=$countryName)"
}
