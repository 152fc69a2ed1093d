/*
 * Reacts to a pair holding a flow record and a session record, and does nothing unless the
 * provider reports app flows enabled. When a session is present, it compares how far the flow's
 * end time passes the session's end time with the configured idling threshold. Beyond the
 * threshold it marks this launch's open flows with end reason 1 as ended; otherwise it calls
 * setActiveFlowsEndReason(0, null). Afterwards, with or without a session, it clears the
 * background flag on every open flow of the current launch in the apm_flow table, and any database
 * failure is logged and swallowed.
 */
package unnamed

import android.content.ContentValues

@Suppress("ElvisOnItsOwn")
internal class AppFlowBackgroundHandler(
    handler: AppFlowCacheManager,
    configurationProvider: TracesConfigurationProvider,
) : (Pair<*, *>) -> Unit {

    private val flowTracker = handler
    private val configProvider = configurationProvider

    override fun invoke(param: Pair<*, *>) {
        param.takeIf { configProvider.isAppFlowsEnabled }?.let {
            with(it) {
                ((second as SessionRecord?)?.let {
                    // A null second element turns this step into null and skips the end check,
                    // though the background update further down still runs; a non-null element of
                    // another type, or a first element that is not a FlowRecord, throws
                    // ClassCastException.
                    first as FlowRecord to it
                })?.let {
                    with(flowTracker) {
                        (it.first to it.second.endTime).let { (flow, sessionEndTime) ->
                            val flowEndTime = flow.endTime
                            // This yields the configuration only while app flows are enabled.
                            // Example: flow end 9000, session end 3000 and threshold 5000 give
                            // 6000 > 5000, so the flows are ended; with a threshold of 7000 the
                            // end reason is reset instead.
                            with(configurations) {
                                if (isAppFlowsEnabled) this@with else null
                            }?.let {
                                // The flow outlived the session by more than the idling threshold
                                flowEndTime - sessionEndTime > it.idlingTimeThreshold
                            }?.let { shouldEnd ->
                                if (shouldEnd) {
                                    // Marks the still open flows of this launch as ended
                                    cacheHandler.run {
                                        val launchId = flowTracker.appLaunchId
                                        runCatching {
                                            database.update(
                                                "apm_flow",
                                                ContentValues().apply { put("is_ended", true) },
                                                "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 AND end_reason = ?",
                                                arrayOf(launchId, 1.toString())
                                            )
                                        }.onFailure { logError("end abandoned active app flows", it) }
                                            .getOrNull()
                                    }
                                }
                                // False passes on and triggers the reset below, while true becomes
                                // null and stops the chain.
                                shouldEnd.takeIf { !it }
                            }.takeUnless { it == null }?.run {
                                setActiveFlowsEndReason(
                                    0,
                                    null
                                )
                            }
                        }
                    }
                }
                flowTracker.run {
                    cacheHandler.takeIf {
                        configurations.isAppFlowsEnabled
                    }
                }.takeUnless { it == null }?.run {
                    // Active flows of this launch are no longer in the background
                    val launchId = flowTracker.appLaunchId
                    // A failed update is logged and yields 0.
                    runCatching {
                        database.update(
                            "apm_flow",
                            ContentValues().apply { put("is_background", false) },
                            "is_background != ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                            arrayOf("0", launchId)
                        )
                    }.onFailure { logError("set active flows background state", it) }
                        .getOrDefault(0)
                }
            }
        }
    }
}
