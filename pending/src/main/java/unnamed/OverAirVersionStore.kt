package unnamed

/**
 * Over-Air version Store used for storing and retrieving data.
 */
internal object OverAirVersionStore : ExpoVersionListener {

    private var storedCodePushVersion by keyedPreference("IBG-OVER-AIR-VERSION-NOT-SET", "ib_over_air_version")

    /**
     * Writes the sentinel default back, so reads match the never-set state.
     */
    override fun resetVersion() {
        storedCodePushVersion = "IBG-OVER-AIR-VERSION-NOT-SET"
    }

}
