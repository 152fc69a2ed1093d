/*
 * Runs one of two startup jobs for a Worker, chosen by mode. Mode 0 initializes the worker. Any
 * other value decides early crash capture from a stored preference and a feature check, and
 * records that decision on the worker. It then either starts the early-capture pipeline or queues
 * a single fallback job.
 */
package unnamed

import android.content.SharedPreferences

class CrashCaptureTask(
    private val owner: Worker,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                Worker.initialize(owner)
            }
            else -> {
                // A missing preferences object counts as false, so capture is on only when the
                // stored flag is true and the feature is enabled.
                val crashPrefs = ServiceLocator3.getSecondary().settings.preferences.value as SharedPreferences?
                val shouldEarlyCapture = crashPrefs?.getBoolean("an_crash_early_capture", false) == true &&
                    CommonUtils3.isFeatureEnabled()
                owner.earlyCaptureEnabled = shouldEarlyCapture
                if (shouldEarlyCapture) {
                    val core = ServiceLocator3.getPrimary()
                    ServiceLocator3.getSecondary().javaClass
                    ErrorHandler.Companion.javaClass
                    val execMode = ExecModes.current()
                    core.javaClass
                    // With capture on, SessionFileSupplier is handed to the current ExecModes
                    // before ConfigBuilder is even created.
                    execMode.execute(SessionFileSupplier(core, 2))

                    ServiceLocator3.getPrimary().let { networkCore ->
                        val networkClient = ServiceLocator3.createNetworkClient()
                        // The executor is fetched while holding the ExecutorProvider class lock,
                        // and the "CRASH" single-thread executor is the one passed to
                        // ConfigBuilder.
                        val executor = synchronized(ExecutorProvider::class.java) {
                            ExecutorProvider.getSingleThreadExecutor("CRASH", false)
                        }
                        ConfigBuilder(
                            core = networkCore,
                            networkClient = networkClient,
                            executorService = executor,
                            searchableConfigInfoExtractor = CrashReportMapper(1),
                            searchableInfoProvider = CrashContext.lazyInstance.value,
                        ).start()
                    }
                } else {
                    ServiceLocator3.getPrimary().let { core ->
                        ErrorHandler.Companion.javaClass
                        // Without early capture only this JobSupplier is queued, and no
                        // ConfigBuilder is started.
                        ExecModes.current().execute(JobSupplier(core, 17))
                    }
                }
            }
        }
    }
}
