/*
 * Runs one of two setup steps for the ANR delegate, chosen by kind. Kind 0 reads the feature flag
 * into host.enabled. When the flag is off, it removes watcher 3 and queues cleanup tasks on the
 * screenshots and data-hub executors. When both a session and a config snapshot exist, it pushes
 * the snapshot map to a lazily created feature and registers a dispatcher on the detector thread.
 * Any other kind reads the flag that kind 0 wrote and does its work only when that flag is true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AnrSetupLambda(
    @JvmField val host: AnrV2Delegate,
    @JvmField val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The flag is stored on host so that a later non-zero run can read it.
                host.enabled = AnrV2Delegate.isFeatureEnabled()
                SdkLog.debug("ANRs-V2 -> Initial state = ${host.enabled}")

                // When disabled, watcher 3 is dropped and the two tasks are handed to their own
                // executors rather than run here.
                if (!host.enabled) {
                    CoreServiceLocator.getWatchersHolder().removeWatcher(3)
                    val screenshotsHandler = CommonsLocator.getReproScreenshotsHandler()
                    screenshotsHandler.executor.execute(
                        "repro-screenshots-dir-op-exec",
                        ReproScreenshotsTask(screenshotsHandler, 3, 2)
                    )
                    val dataHubController = CommonsLocator.getDataHubController()
                    dataHubController.executor.execute(
                        "dh-controller-exec",
                        DataHubControllerTask(dataHubController, 3, 1)
                    )
                }

                // Both an active session and a snapshot are needed; if either is null, the session
                // map is not updated and no dispatcher is registered.
                if (ByteStringFactory.getActiveSession() != null) {
                    ByteStringFactory.getConfigSnapshot()?.also { snapshot ->
                        val dataMap = MapUtils.toMap(snapshot.values)
                        val feature = LazyDispatchers.first.value

                        feature.updateSessionMap(dataMap)

                        CommonsLocator.getAnrDetectorHandlerThread().register(LazyDispatchers.getDispatcher())
                    }
                }

                // This only logs; it does not change host.enabled or undo the steps above.
                if (!AnrServiceLocator.getConfigurations().isEnabledOnAccount) {
                    SdkLog.warn(
                        "Background ANR wasn't enabled as the feature seems to " +
                                "be disabled for your Belmetor company account. Please contact support for " +
                                "more information."
                    )
                }
            }
            else -> {
                // Everything here, including watcher registration, is skipped when the flag is
                // false.
                if (host.enabled) {
                    AnrV2Delegate.syncSessionAnrStatus()
                    CoreServiceLocator.getWatchersManager().registerWatcher(3, AnrWatchers.getWatcher())
                    AnrV2Delegate.createBaselineFile()

                    // Migration is skipped when no context is available.
                    ContextProvider.getContext()?.also { applicationContext ->
                        host.migrateOldSessions(applicationContext)
                    }
                }
            }
        }
    }
}
