/*
 * Builds dependency objects on demand. Each instance stores an id, and invoke builds or looks up
 * the object for that id, so one class serves as many zero-argument factories. The companion
 * pre-creates one shared factory per id from 0 to 29, all with arity 0 to match the no-argument
 * function type. Most branches construct a new object from collaborators taken from lazy holders,
 * executors and ConfigManager3, while some hand back an existing reference such as the context or
 * the session executor. Ids outside 0 to 28 fall through to DefaultDependency.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager
import android.graphics.Bitmap
import kotlin.jvm.internal.Lambda

class DependencyFactory(arity: Int, @JvmField val id: Int) : Lambda<Any?>(arity), () -> Any? {

    /**
     * The chosen branch runs again on every call, so constructing branches return a new instance
     * each time, and callers wanting a single instance must cache the result. Example: FACTORY_9
     * yields a new ReproStepsFlags per invoke, while FACTORY_7 returns whatever
     * ContextProvider.getContext() gives.
     */
    override fun invoke(): Any? = when (id) {
        0 -> ModesHandler()
        1 -> CrashReportingDependencies(ContextHolder(ContextProvider.getContext(), 0), CrashLazyHolder.getConfigurationProvider())
        2 -> SessionFilter()
        3 -> IdentityProvider
        4 -> CrashFeaturesUpdater(1)
        5 -> RatingDialogDetector(Executor3.sessionExecutor, SessionPresenterRef(SessionPresenterSupplier(27)), FeatureFlagsProvider, IdentityProvider)
        6 -> FeatureFlagStore(ReproStepsImpressionStoreProvider.get(), LazyHolder4.getReproStepsConfigurationProvider())
        7 -> ContextProvider.getContext()
        8 -> LoggingMonitor(SessionReplayLazyHolder.getMonitoringStore(), SessionReplayLazyHolder.getConfigurationsProvider())
        9 -> ReproStepsFlags()
        // Returns a list of seven objects in this fixed order, with BackgroundAnrPlugin switched
        // on before it is added.
        10 -> listOf(FeatureFlagsSync(0), Worker(), FeatureFlagsSync(1), HangTracker(), DataStore2(), BackgroundAnrPlugin().apply { enabled = true }, ChatSdkInitializer())
        11 -> ConfigManager3.create()
        12 -> Executor3.sessionExecutor
        13 -> {
            val monitoringCallbacks = MultiCallbackHandler(SessionReplayLazyHolder.getMonitoringStore())
            SrMonitor(ConfigManager3.getDatabaseManager(), SessionReplayLazyHolder.getLoggingMonitor(), SessionReplayLazyHolder.getMonitoringStore(), ResponseHandler(), ConfigManager3.getScreenshotsAnalytics(), SessionReplayLazyHolder.getConfigurationsProvider(), monitoringCallbacks)
        }
        14 -> AppStateHolder
        15 -> MonitoringStore(ConfigManager3.getDatabaseManager(), ScheduledExecutorWrapper(Executor3.getInstance().scheduledExecutor), ResponseHandler())
        16 -> ConnectivityMonitor
        17 -> NetworkManager()
        18 -> SessionDataProvider(SessionDataRepository(SessionReplayLazyHolder.getMonitoringStore(), TelemetryMapper(2)))
        19 -> FilesDirectory(ConfigManager3.getDatabaseManager())
        20 -> LogStorer(ConfigManager3.getDatabaseManager(), SessionReplayLazyHolder.getFilesDirectory(), SessionReplayLazyHolder.getScreenshotStorageLimiter(), SessionReplayLazyHolder.getLoggingMonitor())
        // The DatabaseHelper passed here gets the session replay configurations and JPEG as its
        // format before the saver is constructed.
        21 -> SessionReplayScreenshotSaver(SessionReplayLazyHolder.getLogStorer(), ClientConfigProvider(26), SessionReplayLazyHolder.getFilesDirectory(), DatabaseHelper().apply { configurations = SessionReplayLazyHolder.getConfigurationsProvider(); format = Bitmap.CompressFormat.JPEG }, ConfigManager3.getDatabaseManager(), SessionReplayLazyHolder.getScreenshotStorageLimiter(), SessionReplayLazyHolder.getLoggingMonitor())
        // Platform type 4 wraps the data source in ColdLaunchSessionReplayTask, and any other type
        // returns the data source itself, so the result type depends on the platform.
        22 -> if (StringUtils4.getState().platformType == 4) ColdLaunchSessionReplayTask(SessionReplayLazyHolder.getDataSource(), SessionReplayLazyHolder.getConfigurationsProvider(), Executor3.getInstance()) else SessionReplayLazyHolder.getDataSource()
        23 -> IoExecutorHolder(Executor3.getInstance().ioExecutor, SessionReplayLazyHolder.getConfigurationsProvider())
        24 -> SessionReplayConfig2()
        25 -> SessionReplayHandler(SessionReplayDependency())
        26 -> EventDispatcher(Executor3.featuresFlagsCheckerExecutor, SessionReplayLazyHolder.getConfigurationsProvider())
        27 -> ScreenshotStorageLimiter(SessionReplayLazyHolder.getConfigurationsProvider())
        28 -> {
            // Any Exception from getInstance is caught, so this id does not fail on that lookup;
            // the DAO then receives null.
            var databaseHelper: DatabaseHelper? = null
            try {
                databaseHelper = DatabaseHelper.getInstance()
            } catch (exc: Exception) {
                // The DAO is created without a helper when none is available.
            }
            SessionReplayMetadataDao(databaseHelper)
        }
        else -> DefaultDependency()
    }

    /**
     * Shared instances, one per id from 0 to 29, so callers need not allocate a factory per use.
     */
    companion object {

        @JvmField val FACTORY_0 = DependencyFactory(0, 0)
        @JvmField val FACTORY_1 = DependencyFactory(0, 1)
        @JvmField val FACTORY_2 = DependencyFactory(0, 2)
        @JvmField val FACTORY_3 = DependencyFactory(0, 3)
        @JvmField val FACTORY_4 = DependencyFactory(0, 4)
        @JvmField val FACTORY_5 = DependencyFactory(0, 5)
        @JvmField val FACTORY_6 = DependencyFactory(0, 6)
        @JvmField val FACTORY_7 = DependencyFactory(0, 7)
        @JvmField val FACTORY_8 = DependencyFactory(0, 8)
        @JvmField val FACTORY_9 = DependencyFactory(0, 9)
        @JvmField val FACTORY_10 = DependencyFactory(0, 10)
        @JvmField val FACTORY_11 = DependencyFactory(0, 11)
        @JvmField val FACTORY_12 = DependencyFactory(0, 12)
        @JvmField val FACTORY_13 = DependencyFactory(0, 13)
        @JvmField val FACTORY_14 = DependencyFactory(0, 14)
        @JvmField val FACTORY_15 = DependencyFactory(0, 15)
        @JvmField val FACTORY_16 = DependencyFactory(0, 16)
        @JvmField val FACTORY_17 = DependencyFactory(0, 17)
        @JvmField val FACTORY_18 = DependencyFactory(0, 18)
        @JvmField val FACTORY_19 = DependencyFactory(0, 19)
        @JvmField val FACTORY_20 = DependencyFactory(0, 20)
        @JvmField val FACTORY_21 = DependencyFactory(0, 21)
        @JvmField val FACTORY_22 = DependencyFactory(0, 22)
        @JvmField val FACTORY_23 = DependencyFactory(0, 23)
        @JvmField val FACTORY_24 = DependencyFactory(0, 24)
        @JvmField val FACTORY_25 = DependencyFactory(0, 25)
        @JvmField val FACTORY_26 = DependencyFactory(0, 26)
        @JvmField val FACTORY_27 = DependencyFactory(0, 27)
        @JvmField val FACTORY_28 = DependencyFactory(0, 28)
        /**
         * Id 29 has no branch in invoke, so this factory returns a new DefaultDependency.
         */
        @JvmField val FACTORY_29 = DependencyFactory(0, 29)
    }
}
