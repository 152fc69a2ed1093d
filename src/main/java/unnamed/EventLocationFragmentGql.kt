/*
 * Holds an event location's coordinates, name, id and address; toString shortens latitude and
 * longitude to lat and long.
 */
package unnamed

data class EventLocationFragmentGql(val latitude: Double, val longitude: Double, val locationName: String, val locationId: String, val locationAddress: String) {
    override fun toString(): String {
        return "EventLocationFragmentGQL(lat=$latitude, long=$longitude, locationName=$locationName, locationId=$locationId, locationAddress=$locationAddress)"
    }
}
