/*
 * Loads stored feature flags as key/value pairs from a local table for a Callable caller, but only
 * when the configured mode allows it. The number of rows read is capped by a store limit scaled by
 * factor.
 */
package unnamed

import java.util.concurrent.Callable

class FeatureFlagsLoadTask(
  val fetcher: FeatureFlagsFetcher2,
  val factor: Float
) : Callable<ArrayList<FeatureFlag2>?> {
  override fun call(): ArrayList<FeatureFlag2>? {
    // Mode 0 means disabled, and the task then returns null rather than an empty list, so callers
    // can tell the two cases apart.
    return if ((fetcher.configsProvider as FeatureFlagsConfig).mode != 0) {
      val db: FeaturesFlagDBManager = fetcher.featuresFlagDBManager
      val features = ArrayList<FeatureFlag2>()
      // For example, a storeLimit of 100 with a factor of 0.5 gives 50 after rounding, which is
      // passed as the last query argument.
      val limit = MathUtils2.roundToInt(
        (InstanceRegistry.getOrCreateRepository() as FeatureFlagsConfig).storeLimit * factor
      )
      var queryCursor: Cursor2? = null
      try {
        queryCursor = db.database?.query(
          "features_flags",
          null,
          null,
          null,
          null,
          limit.toString()
        )
        if (queryCursor != null) {
          if (queryCursor.cursor.moveToFirst()) {
            while (true) {
              val featureFlagId = queryCursor.getString(
                queryCursor.cursor.getColumnIndexOrThrow("features_flags_key")
              )
              val value = queryCursor.getString(
                queryCursor.cursor.getColumnIndexOrThrow("features_flags_value")
              )
              features.add(FeatureFlag2(featureFlagId, value))
              if (!queryCursor.cursor.moveToNext()) {
                break
              }
            }
          }
        }
      } catch (e: Exception) {
        // The error is logged and not rethrown, so rows read before the failure stay in the
        // returned list.
        AgentHolder.logException(
          "Error while getting Features flags from DB:  " + e.message,
          "BELMETOR-Core",
          e
        )
      } finally {
        // Running this in finally closes the cursor on both success and failure.
        queryCursor?.close()
      }
      features
    } else {
      CoreLogger.log(3, "Feature flags mode is disabled from BE")
      null
    }
  }
}
