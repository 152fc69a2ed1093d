/*
 * Immutable location record with optional coordinates and time zone, printed under the name
 * EventLocation.
 */
package unnamed

internal data class EventLocation3(val id: String,
	val name: String,
	val address: String,
	val latitude: Double?,
	val longitude: Double?,
	val timeZoneId: String?) {

	override fun toString(): String =
		"EventLocation(id=$id, name=$name, address=$address, latitude=$latitude, longitude=$longitude, timeZoneId=$timeZoneId)"
}
