/*
 * Writes usage flags into a map under short keys. The store URL and four flags are added only when
 * the PRODUCTION_USAGE_DETECTION feature is on.
 */
package unnamed

import java.util.HashMap

data class SessionProductionUsage(val storeURL: String, val bugs: Boolean, val surveys: Boolean, val featureRequest: Boolean, val apm: Boolean, val crashes: Boolean) {
    fun fillMap(map: HashMap<String, Any>) {
        if (AppStateHelper.hasFeature("PRODUCTION_USAGE_DETECTION")) {
            map["su"] = storeURL
            map["pub"] = bugs
            map["pufr"] = featureRequest
            map["pus"] = surveys
            map["pua"] = apm
        }
        // puc is written whether or not the feature check passed.
        map["puc"] = crashes
    }
}
