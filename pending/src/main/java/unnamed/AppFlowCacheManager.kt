/*
 * Sets an end reason on every unfinished app flow of the current launch in the apm_flow table, but
 * only when app flows are enabled. The launch id is a random UUID made once per instance, so only
 * rows carrying this instance's id are updated.
 */
package unnamed

import android.content.ContentValues
import java.util.UUID

internal class AppFlowCacheManager(
  val cacheHandler: AppFlowDatabase,
    val sessionMetaDataCacheHandler: DatabaseLock,
  val sessionHandler: SessionHandler,
  val configurations: TracesConfigurationProvider,
  val logger: ErrorLogger
) {
  val appLaunchId by lazy {
    UUID.randomUUID().toString()
  }

  /**
   * Returns null when flows are disabled. Returns true if any row changed, and false if none
   * matched or the update threw; a failure is logged and counted as 0 rows. A null isBackground
   * leaves that column untouched.
   */
  fun setActiveFlowsEndReason(endReason: Int, isBackground: Boolean?): Boolean? {
    if(!configurations.isAppFlowsEnabled){return null}
    val launchId = appLaunchId
    return (runCatching {
      val values = ContentValues()
      values.put("end_reason", endReason)
      if (isBackground != null) {
        values.put("is_background", isBackground)
      }
      cacheHandler.database.update(
        "apm_flow",
        values,
        "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
        arrayOf(launchId)
      )
    }.onFailure { cacheHandler.logError("set active app flows end reason",it)}.getOrNull() ?: 0) > 0
  }
}
