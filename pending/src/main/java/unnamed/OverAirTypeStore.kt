package unnamed

/** Stores the over air type in [PrefsProvider]. */
internal object OverAirTypeStore {

  /**
   * Persisted under "ib_over_air_type", with 0 as the default value.
   */
  var storedType: Int by PrefsProvider.keyedPreference(
    0,
    "ib_over_air_type",
  )
}
