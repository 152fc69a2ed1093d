/*
 * Deletes stored app flows that belong to no session, but only while app flows are enabled in the
 * configuration. A failed delete is logged, not rethrown.
 */
package unnamed

public class DropDanglingFlowsAction(
    public val handler: AppFlowCacheManager,
) : ParameterizedAction<Unit, Unit> {

    override fun invoke(param: Unit) {
        val cacheManager = handler.takeIf { it.configurations.isAppFlowsEnabled() }
        if (cacheManager != null) {
            val appFlowCacheHandler = cacheManager.cacheHandler
            val launchId = cacheManager.getAppLaunchId()
            runCatching {
                appFlowCacheHandler.getDatabase().delete(
                    "apm_flow",
                    "apm_session_id IS NULL AND (app_launch_id != ? OR is_ended == 1)",
                    arrayOf(launchId),
                )
            }.onFailure {
                appFlowCacheHandler.logError("drop dangling flows", it)
            }
        }
    }
}
