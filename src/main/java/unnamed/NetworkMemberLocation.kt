/*
 * Holds a city and a required country, with generated equality over both.
 */
package unnamed

internal data class NetworkMemberLocation(
    val city: String?,
    val country: String,
) {
    override fun toString(): String = "Location(city=$city, country=$country)"
}
