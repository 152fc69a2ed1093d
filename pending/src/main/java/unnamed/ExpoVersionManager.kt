/*
 * Appends an over-air version kept in a keyed preference to a given app version, and resets that
 * preference to the not-set sentinel.
 */
package unnamed

public object ExpoVersionManager : ExpoVersionListener {
    private val storedExpoVersionDelegate =
        PrefsHelper.keyedPreference("IBG-OVER-AIR-VERSION-NOT-SET", "ib_over_air_version")
    private var storedExpoVersion by storedExpoVersionDelegate

    fun withExpoVersion(version: String): String {
        // The "not set" sentinel means no over-air version has been stored.
        val storedVersion = storedExpoVersion.takeIf { it != "IBG-OVER-AIR-VERSION-NOT-SET" }
        // For app version 2.0 and stored value abc the result is 2.0+expo:abc; with nothing stored
        // the input comes back unchanged.
        return storedVersion?.let {
            String.format("%s+expo:%s", version, it)
        } ?: version
    }

    override fun resetExpoVersion() {
        OverAirTypeStore.log(
            "BELMETOR-Core",
            "Expo version string is empty. All sessions and reports will be sent with the default app version",
        )
        storedExpoVersion = "IBG-OVER-AIR-VERSION-NOT-SET"
    }
}
