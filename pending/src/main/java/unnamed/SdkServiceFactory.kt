/*
 * Maps a fixed integer index to one SDK service and builds or looks up that service each time the
 * no-argument function is invoked. The companion object holds one shared factory per index from 0
 * to 29, each created with arity 0, so callers pick a service by choosing a factory rather than
 * passing arguments. Most branches construct a new object from values pulled out of
 * CrashServiceLocator, ConfigHolder3, ExecutorProvider and ContextProvider, while a few return an
 * existing reference. Index 17 is the only branch with its own logic, choosing between two
 * authorizers from a sampling check.
 */
package unnamed

import com.instabug.library.networkv2.authorization.ispx.LSP
import kotlin.jvm.internal.Lambda

/**
 * The index is fixed at construction and is the only state, so one class can stand in for thirty
 * distinct zero-argument factories.
 */
class SdkServiceFactory(arity: Int, private val index: Int) : Lambda<Any?>(arity), Function0<Any?> {

    /**
     * The result is typed Any?, so callers must cast it to the type their index produces; a wrong
     * cast fails at the call site, not here.
     */
    override operator fun invoke(): Any? {
        // Each index builds one service. The companion objects fix the index per factory, and
        // every factory takes no arguments.
        when (index) {
            0 -> {
                // Reads the repro mode listener through value, so whatever that holder yields at
                // call time is what the parser receives.
                return CrashConfigParser(CrashServiceLocator.configProvider(), CrashServiceLocator.reproModeListener.value)
            }
            1 -> {
                return ReproScreenshotsSettings()
            }
            2 -> {
                // Returns the CrashReporter INSTANCE reference itself, so repeated calls give the
                // same object, as do indices 15 and 19.
                return CrashReporter.INSTANCE
            }
            3 -> {
                return ReproModeSettings()
            }
            4 -> {
                return ReproStepsAnalyticsTracker(ConfigHolder3.analyticsCollector.value, CrashServiceLocator.configProvider())
            }
            5 -> {
                return ContextProvider.getContext()
            }
            6 -> {
                // Takes the ordered executor from the ExecutorProvider instance; index 26 reads
                // the same executor for its migration step.
                return OrderedTaskScheduler(ExecutorProvider.getInstance().orderedExecutor)
            }
            7 -> {
                return DetectionListenerList()
            }
            8 -> {
                return ReproModeListener(CrashServiceLocator.configProvider())
            }
            9 -> {
                return IncidentLogger()
            }
            10 -> {
                return PostFatalHandler()
            }
            11 -> {
                return LimitConstraintHolder(ConfigHolder3.constraintsStore())
            }
            12 -> {
                val context = ContextProvider.getContext()
                // With no context available this factory returns null instead of a store.
                return if (context != null) ConfigHolder3.storageFor(context, "instabug") else null
            }
            13 -> {
                return TelemetryMapper(0)
            }
            14 -> {
                return ChildContainer()
            }
            15 -> {
                return ScreenshotsAnalyticsBus.INSTANCE
            }
            16 -> {
                return ExperimentConfigDispatcher(listOf(ConfigHolder3.nativeConfig.value))
            }
            17 -> {
                // The cast requires nativeConfig.value to be a NativeFeatureConfig; any other type
                // throws ClassCastException before sampling is checked.
                val nativeConfig = ConfigHolder3.nativeConfig.value as NativeFeatureConfig
                val samplingRate = nativeConfig.samplingRate
                // Sampling is enabled only when a rate exists, is nonzero, and sample does not
                // exceed it. Example: rate 0.5 with sample 0.3 enables it, and sample 0.7 does
                // not.
                val enabledConfig = if (samplingRate != null && samplingRate.rate != 0.0 && samplingRate.sample <= samplingRate.rate) {
                    nativeConfig
                } else {
                    null
                }
                if (enabledConfig != null) {
                    // A sampled-in config gets the default authorizer, and no native library is
                    // loaded.
                    return DefaultAuthorizer()
                }
                // The native authorizer needs its library; a failed load is ignored
                val authorizer = LSP()
                // The authorizer is constructed before the load is attempted and is returned
                // whether or not the load succeeds, because runCatching swallows any Throwable
                // from loadLibrary.
                runCatching {
                    System.loadLibrary("belmetor-native")
                }
                return authorizer
            }
            18 -> {
                return NativeFeatureConfig(LiveCallCtaPlaceholder(27))
            }
            19 -> {
                return ConfigHolder3.rootTransformer
            }
            20 -> {
                return StateMarkerPlaceholder()
            }
            21 -> {
                // Only the constructor argument separates this factory from index 28, which passes
                // 0 instead of 1.
                return StateFlagHolder(1)
            }
            22 -> {
                return StepsTracker(ExecutorProvider.namedExecutor("steps-executor"))
            }
            23 -> {
                return ScreenTracker()
            }
            24 -> {
                // The store is assigned inside apply, so the collector reaches the caller with its
                // store already set.
                return CommonAnalyticsCollector().apply {
                    store = RandomAccessPlaceholder()
                }
            }
            25 -> {
                // Indices 25 and 26 build the same type with the same migrationStore(); they
                // differ only in the first argument, the child container here and the ordered
                // executor at 26.
                return ViewMigrationStepPlaceholder(ConfigHolder3.childContainer.value, ConfigHolder3.migrationStore())
            }
            26 -> {
                return ViewMigrationStepPlaceholder(ExecutorProvider.getInstance().orderedExecutor, ConfigHolder3.migrationStore())
            }
            27 -> {
                // A new StateMarker is created on every call, and the store list always has two
                // entries in this order: session store, then attachment store.
                return ChatController(ConfigHolder3.orderedExecutor(), StateMarker(), listOf(ConfigHolder3.sessionStore.value, ConfigHolder3.attachmentStore.value))
            }
            28 -> {
                return StateFlagHolder(0)
            }
            else -> {
                // Index 29 and any index not listed above fall through to this logs store.
                return LogsStorePlaceholder(ConfigHolder3.logsExecutor.value, ConfigHolder3.logsConfig.value, ContextProvider.getContext())
            }
        }
    }

    companion object {

        /**
         * Each property is one shared factory object, but invoking it reruns its branch, so
         * branches that call a constructor return a new object on every call.
         */
        val crashConfigParserFactory = SdkServiceFactory(0, 0)

        val reproScreenshotsSettingsFactory = SdkServiceFactory(0, 1)

        val crashReporterFactory = SdkServiceFactory(0, 2)

        val reproModeSettingsFactory = SdkServiceFactory(0, 3)

        val reproStepsTrackerFactory = SdkServiceFactory(0, 4)

        val sharedInstanceFactory = SdkServiceFactory(0, 5)

        val orderedExecutorFactory = SdkServiceFactory(0, 6)

        val detectionListenersFactory = SdkServiceFactory(0, 7)

        val reproModeListenerFactory = SdkServiceFactory(0, 8)

        val incidentLoggerFactory = SdkServiceFactory(0, 9)

        val postFatalHandlerFactory = SdkServiceFactory(0, 10)

        val limitConstraintFactory = SdkServiceFactory(0, 11)

        val contextLookupFactory = SdkServiceFactory(0, 12)

        val telemetryMapperFactory = SdkServiceFactory(0, 13)

        val childContainerFactory = SdkServiceFactory(0, 14)

        val screenshotsBusFactory = SdkServiceFactory(0, 15)

        val experimentConfigFactory = SdkServiceFactory(0, 16)

        /**
         * This factory returns DefaultAuthorizer when sampling passes and an LSP authorizer
         * otherwise, loading the native library only on the LSP path.
         */
        val nativeLoaderFactory = SdkServiceFactory(0, 17)

        val nativeFeatureConfigFactory = SdkServiceFactory(0, 18)

        val rootTransformerFactory = SdkServiceFactory(0, 19)

        val stateMarkerFactory = SdkServiceFactory(0, 20)

        val stateFlagFactory = SdkServiceFactory(0, 21)

        val executorFactory = SdkServiceFactory(0, 22)

        val screenTrackerFactory = SdkServiceFactory(0, 23)

        val analyticsCollectorFactory = SdkServiceFactory(0, 24)

        val migrationStepFactory = SdkServiceFactory(0, 25)

        val orderedMigrationStepFactory = SdkServiceFactory(0, 26)

        val chatControllerFactory = SdkServiceFactory(0, 27)

        val defaultStateFlagFactory = SdkServiceFactory(0, 28)

        /**
         * Indices run from 0 to 29. An index outside that range still resolves to the logs store.
         */
        val logsStoreFactory = SdkServiceFactory(0, 29)
    }
}
