/*
 * Supplies shared components by case index: several cases return an existing object, while cases
 * 4, 5 and 8 through 12 compute their result on each call. Cases 4 and 8 cache what they build in
 * WeakReference fields on the locators, guarded by the ServiceLocator class lock, so a live
 * instance is reused and a collected one is rebuilt. The companion keeps ready instances only for
 * cases 0 through 10.
 */
package unnamed

import java.lang.ref.WeakReference

class SingletonFactoryLambda(
    private val caseIndex: Int,
) : () -> Any? {
    constructor(owner: ComponentOwner, caseIndex: Int) : this(caseIndex)

    override operator fun invoke(): Any? {
        when (this.caseIndex) {
            // Cases 0 and 3 both return IdentityProvider.
            0 -> return IdentityProvider
            1 -> return Executor3.sessionExecutor
            2 -> return AnrUploader.coreInstance
            3 -> return IdentityProvider
            4 -> {
                // Reuses the cached provider while it is still reachable
                val factory = synchronized(ServiceLocator::class.java) {
                    // The cached provider is read inside the lock, so two callers cannot both find
                    // it missing and each build one.
                    val ref = ServiceLocator.uiTracesProviderRef
                    val cached = ref?.get() as UiTracesDataProvider?
                    if (cached != null) {
                        cached
                    } else {
                        UiTracesDataProvider(SelectorFunction(23), TelemetryMapper(3)).also {
                            ServiceLocator.uiTracesProviderRef = WeakReference(it)
                        }
                    }
                }
                // Three writers are built on every call, and only the first of them shares the
                // cached provider.
                return arrayOf(
                    SessionJsonWriter(factory),
                    SessionJsonWriter(TelemetryMapper(SharedHelpers(28)), 0.toByte()),
                    SessionJsonWriter(TelemetryMapper(9)),
                )
            }
            5 -> {
                // A new FeatureFlagStore is built on each call from the application context and
                // LazyHolder4's instance.
                var application = CoreServices.getApplicationContext()

                var articlesCacheManager = LazyHolder4.getInstance()
                return FeatureFlagStore(application, articlesCacheManager)
            }
            6 -> return DownloadStore
            7 -> return LazyGateway
            8 -> {
                // Reuses the cached spans component while it is still reachable, building it under the service locator lock otherwise
                var ecm = SpansServiceLocator.spansComponentRef?.get() as SpansComponent?
                if (ecm == null) {
                    // The reference is checked again under the lock, because another thread may
                    // have built the component after the unlocked read.
                    ecm = synchronized(ServiceLocator::class.java) {
                        (SpansServiceLocator.spansComponentRef?.get() as SpansComponent?) ?: run {
                            // If the repository, database or configuration is missing, the result
                            // is null and nothing is cached, so a later call tries again.
                            val repository = ServiceLocator.getSpansRepository()
                            if (repository != null) {
                                val database = ServiceLocator.getSpansDatabase()
                                val processor = if (database != null) {
                                    SpansEventsProcessor(database, TelemetryMapper(7), IndexedFactory(26), ServiceLocator.getApmLogger())
                                } else {
                                    null
                                }
                                if (processor != null) {
                                    val configuration = SpansServiceLocator.getSpansConfiguration()
                                    if (configuration != null) {
                                        SpansComponent(processor, repository, configuration, ServiceLocator.getApmLogger()).also {
                                            SpansServiceLocator.spansComponentRef = WeakReference(it)
                                        }
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                    }
                }
                // Either attacher may be null: the spans one needs the component, and the flows
                // one needs both the config cache and the session coordinator; the returned array
                // keeps null entries in place.
                val spansAttacher = if (ecm != null) SessionSpansAttacher(ecm) else null
                val configCache = SessionServices.getConfigCache()
                var attacher: SessionFlowsAttacher? = null
                if (configCache != null) {
                    val cacheManager = SessionServices.getSessionCoordinator()
                    if (cacheManager != null) {
                        attacher = SessionFlowsAttacher(cacheManager, configCache)
                    }
                }
                return arrayOf<SessionAttacher?>(spansAttacher, attacher)
            }
            9 -> {
                return ConfigManager3.create()
            }
            10 -> {
                return PreviewSubmitter()
            }
            11 -> {
                var context = ContextHolder.getContext()
                return SdkHelpers.getInstabugDir(context, false)
            }
            12 -> {
                var context = ContextHolder.getContext()
                return SdkHelpers.getInstabugRootDir(context)
            }
            else -> return LazySingletons.lazyValue.value as String
        }
    }

    /**
     * No companion instance exists for index 11, 12 or above.
     */
    companion object {
        val factoryZero = SingletonFactoryLambda(0)
        val factoryOne = SingletonFactoryLambda(1)
        val factoryTwo = SingletonFactoryLambda(2)
        val factoryThree = SingletonFactoryLambda(3)
        val factoryFour = SingletonFactoryLambda(4)
        val factoryFive = SingletonFactoryLambda(5)
        val factorySix = SingletonFactoryLambda(6)
        val factorySeven = SingletonFactoryLambda(7)
        val factoryEight = SingletonFactoryLambda(8)
        val factoryNine = SingletonFactoryLambda(9)
        val factoryTen = SingletonFactoryLambda(10)
    }
}
