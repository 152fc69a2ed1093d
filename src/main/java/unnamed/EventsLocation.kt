/*
 * A location value with coordinates, address, id and name. hashCode and toString are overridden,
 * while equals stays data-class generated over all five fields.
 */
package unnamed

data class EventsLocation(
    val lat: Double,
    val lng: Double,
    val locationAddress: String,
    val locationId: String,
    val locationName: String,
) {
    /**
     * Combines all five fields with the multiplier 31 in the order lat, address, id, name, lng, so
     * equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = result * 31 + locationAddress.hashCode()
        result = result * 31 + locationId.hashCode()
        result = result * 31 + locationName.hashCode()
        return result * 31 + lng.hashCode()
    }

    /**
     * Prints lng last, under the label long.
     */
    override fun toString(): String =
        "EventsLocation(lat=$lat, locationAddress=$locationAddress, locationId=$locationId, locationName=$locationName, long=$lng)"
}
