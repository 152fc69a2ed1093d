/*
 * A single Lambda subclass serves as a zero-argument factory for about thirty components, each
 * told apart by a fixed integer id. The companion object exposes one preconfigured instance per
 * id. Calling invoke on an instance switches on its id and constructs a new object. Many branches
 * take shared collaborators from ServiceLocator, ExecutorPool, ContextProvider and StoreProvider
 * at call time. The class keeps no state between calls, and each invocation builds its result
 * afresh. Because invoke returns Any?, the caller must cast the result to the expected type.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

/**
 * Builds one dependency on each call; [id] selects which one.
 */
class ServiceFactory(arity: Int, @JvmField val id: Int) : Lambda<Any?>(arity), Function0<Any?> {
    /**
     * The ids run from 0 to 29 with no gaps, and each one matches a branch in invoke, with 29
     * handled by the else branch.
     */
    companion object {
        @JvmField val controllerService = ServiceFactory(0, 0)
        @JvmField val largeCachedStore = ServiceFactory(0, 1)
        @JvmField val primaryDataReceiver = ServiceFactory(0, 2)
        @JvmField val contextReference = ServiceFactory(0, 3)
        @JvmField val configHandler = ServiceFactory(0, 4)
        @JvmField val stateTracker = ServiceFactory(0, 5)
        @JvmField val eventTracker = ServiceFactory(0, 6)
        @JvmField val persistentRepository = ServiceFactory(0, 7)
        @JvmField val smallCachedStore = ServiceFactory(0, 8)
        @JvmField val secondaryDataReceiver = ServiceFactory(0, 9)
        @JvmField val transformingProcessor = ServiceFactory(0, 10)
        @JvmField val dataCollector = ServiceFactory(0, 11)
        @JvmField val compositeFeatureHandler = ServiceFactory(0, 12)
        @JvmField val configSyncHandler = ServiceFactory(0, 13)
        @JvmField val featureStateHandler = ServiceFactory(0, 14)
        @JvmField val flagsObserver = ServiceFactory(0, 15)
        @JvmField val featureFlagsChecker = ServiceFactory(0, 16)
        @JvmField val dispatchingService = ServiceFactory(0, 17)
        @JvmField val configParser = ServiceFactory(0, 18)
        @JvmField val taskCallback = ServiceFactory(0, 19)
        @JvmField val sessionCleaner = ServiceFactory(0, 20)
        @JvmField val eventFilter = ServiceFactory(0, 21)
        @JvmField val idleTracker = ServiceFactory(0, 22)
        @JvmField val mainHandler = ServiceFactory(0, 23)
        @JvmField val uploadScheduler = ServiceFactory(0, 24)
        @JvmField val applicationMonitor = ServiceFactory(0, 25)
        @JvmField val configValidator = ServiceFactory(0, 26)
        @JvmField val eventLogger = ServiceFactory(0, 27)
        @JvmField val trackedTypes = ServiceFactory(0, 28)
        @JvmField val currentTime = ServiceFactory(0, 29)
    }

    override fun invoke(): Any? {
        // Any id without an explicit branch, meaning 29 or anything outside 0..28, falls to else
        // and returns a timestamp rather than failing.
        when (id) {
            0 -> {
                val configProvider = ServiceLocator.getConfigProvider()
                val controller = ServiceLocator.controller
                // The adapter is created empty and gets its controller by assignment before being
                // handed to ControllerService.
                val adapter = ControllerAdapter()
                adapter.controller = controller
                return ControllerService(configProvider, adapter)
            }
            1 -> {
                // Ids 1 and 8 differ only in cache capacity (1000 versus 100) and in the trailing
                // integer argument (0 versus 1), while sharing the same config provider and limits
                // applier source.
                return CachedStore(
                    ServiceLocator.getConfigProvider(),
                    SizeLimitedCache(1000, ServiceLocator.getLimitsApplier()),
                    0
                )
            }
            2 -> {
                // The shared StoreProvider receiver is passed first and the store-specific
                // receiver goes through the vararg. Id 9 follows the same pattern with
                // secondaryStore.
                val receivers = arrayOf<DataReceiver>(CachedStoreReceiver(ServiceLocator.primaryStore))
                return CompositeDataReceiver(StoreReceiver(StoreProvider.store), *receivers)
            }
            3 -> {
                val context = ContextProvider.getApplicationContext()
                val reference = ContextReference()
                // Only a WeakReference to the context is stored, so this object does not itself
                // keep the context reachable.
                reference.contextRef = WeakReference(context)
                return reference
            }
            4 -> {
                return ConfigHandler(ServiceLocator.getConfigProvider())
            }
            5 -> {
                return StateTracker()
            }
            6 -> {
                return EventTracker()
            }
            7 -> {
                val configProvider = ServiceLocator.getConfigProvider()
                val recordMapper = RecordMapper()
                val preferencesStore = PreferencesStore()
                val context = ContextProvider.getApplicationContext()
                // If no application context is available, both preferences and editor stay null,
                // and PersistentRepository is still built.
                val sharedPreferences = context?.getSharedPreferences("instabug", Context.MODE_PRIVATE)
                preferencesStore.preferences = sharedPreferences
                // The editor is obtained once here and shared by every later write made through
                // this PreferencesStore.
                preferencesStore.editor = sharedPreferences?.edit()
                // Two different executors from the same pool are passed, one scheduled and one
                // main, in that order.
                val scheduledExecutor = ExecutorPool.getInstance().scheduledExecutor
                val mainExecutor = ExecutorPool.getInstance().mainExecutor
                return PersistentRepository(configProvider, recordMapper, preferencesStore, scheduledExecutor, mainExecutor)
            }
            8 -> {
                return CachedStore(
                    ServiceLocator.getConfigProvider(),
                    SizeLimitedCache(100, ServiceLocator.getLimitsApplier()),
                    1
                )
            }
            9 -> {
                val receivers = arrayOf<DataReceiver>(CachedStoreReceiver(ServiceLocator.secondaryStore))
                return CompositeDataReceiver(StoreReceiver(StoreProvider.store), *receivers)
            }
            10 -> {
                return TransformingProcessor(ValueTransformer(1))
            }
            11 -> {
                return DataCollector()
            }
            12 -> {
                // The child handlers are listed with the flags checker first and the state handler
                // second, and both are looked up on each call.
                return CompositeFeatureHandler(
                    listOf<FeatureHandler>(ServiceLocator.getFeatureFlagsChecker(), ServiceLocator.featureStateHandler)
                )
            }
            13 -> {
                return ConfigSyncHandler(ServiceLocator.getConfigProvider())
            }
            14 -> {
                return FeatureStateHandler(
                    ServiceLocator.coordinator,
                    ServiceLocator.getConfigSyncHandler(),
                    ServiceLocator.getConfigProvider()
                )
            }
            15 -> {
                return FlagsObserver(
                    ServiceLocator.getFeatureFlagsChecker(),
                    ServiceLocator.flagsRepository,
                    FlagTransformer(23)
                )
            }
            16 -> {
                return FeatureFlagsChecker(ExecutorPool.getFeaturesFlagsCheckerExecutor())
            }
            17 -> {
                return DispatchingService(ServiceLocator.dispatcher)
            }
            18 -> {
                return ConfigParser()
            }
            19 -> {
                return TaskCallback(3)
            }
            20 -> {
                return SessionCleaner()
            }
            21 -> {
                return EventFilter(27)
            }
            22 -> {
                return IdleTracker()
            }
            23 -> {
                // The Handler is bound to the main looper, so anything posted to it runs on the
                // main thread.
                return Handler(Looper.getMainLooper())
            }
            24 -> {
                return UploadScheduler()
            }
            25 -> {
                val context = ContextProvider.getApplicationContext()
                // A null context yields null rather than a monitor. A non-null context is cast to
                // Application, which throws ClassCastException if it is some other Context type.
                return if (context != null) {
                    ApplicationMonitor(context as Application)
                } else {
                    null
                }
            }
            26 -> {
                return ConfigValidator()
            }
            27 -> {
                return EventLogger()
            }
            28 -> {
                // LinkedHashSet keeps insertion order, so iteration always yields 12 and then 16.
                val set = LinkedHashSet<Int>()
                set.add(12)
                set.add(16)
                return set
            }
            else -> {
                // The millisecond timestamp is returned boxed as a Long through the Any? return
                // type.
                return System.currentTimeMillis()
            }
        }
    }
}
