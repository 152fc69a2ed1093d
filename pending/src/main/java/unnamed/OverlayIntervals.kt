/*
 * Stores, for each overlay path id, the current epoch second paired with an encoded interval in an
 * insertion-ordered map.
 */
package unnamed

object OverlayIntervals {

    var overlayIntervals: MutableMap<String, String> = LinkedHashMap()
    val overlayCache = linkedMapOf<String, String>()
    val FILE_NAME = "overlayProps.json"

    fun saveOverlayInterval(overlayPathId: String, disabledInterval: String) {
        val currentTimeInSeconds = System.currentTimeMillis() / 1000
        // Stored as "<epoch seconds>,<interval>": -1 for "INF", -2 for "VISIT", otherwise minutes in seconds
        val value = "$currentTimeInSeconds," + when (disabledInterval) {
            "INF" -> -1
            "VISIT" -> -2
            else -> disabledInterval.toInt() * 60
        }
        // Overwrites any earlier entry for the same id; "15" at second 1000 gives "1000,900". A
        // non-numeric interval makes toInt throw before this line, leaving the map unchanged.
        overlayIntervals[overlayPathId] = value
        com.google.gson.a().j(overlayIntervals)
    }
}
