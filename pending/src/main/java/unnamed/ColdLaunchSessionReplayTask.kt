/*
 * Runs a cold-launch step that either delays session replay evaluation or runs it at once, based
 * on a shared flag. When the configuration is marked initialized, a gesture reset task is
 * scheduled and the flag is cleared. Later runs then call evaluate directly.
 */
package unnamed

internal class ColdLaunchSessionReplayTask(
    val sessionReplayUserEvaluator: SessionReplayUserEvaluator,
    val coldLaunchProvider: ConfigurationsProvider,
    val poolProvider: Executor3
) : LaunchTask {
    override fun execute() {
        // The cast throws ClassCastException if the provider is not a SessionReplayConfig.
        val coldLaunchConfig = coldLaunchProvider as SessionReplayConfig
        val coldLaunchSession =
            if (coldLaunchConfig.initialized) poolProvider else null
        if (coldLaunchSession != null) {
            // Schedules the reset 2000 ms later instead of evaluating now.
            Executor3.schedule(
                2000L,
                GestureResetTask(
                    sessionReplayUserEvaluator,
                    4
                )
            )
            // Clearing the flag means only the first run after it is set takes the delayed path.
            coldLaunchConfig.initialized = false
        } else {
            sessionReplayUserEvaluator.evaluate()
        }
    }
}
