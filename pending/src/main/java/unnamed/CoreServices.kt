/*
 * Keeps a set of lazily built, process-wide components in a companion object and hands them out
 * through double-checked getters that all lock on the ServiceLocator2 class monitor. Most of these
 * objects are held through weak references, so a getter builds a new one once no strong reference
 * elsewhere keeps the old one alive; the config cache and the flow controller are held in strong
 * fields instead. The getters depend on one another: the config cache feeds the cache manager,
 * which feeds the task dispatcher and the session updater. Alongside them sit standalone helpers
 * for API clients, core event routing, bounded system properties, reflective window-root capture,
 * list lookups, color blending and UTF-8 validation.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.startup.AppInitializer
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasActiveSubscription
import com.obdavex.mva.core.extensions.hasOnlyQuestBundle
import com.obdavex.mva.core.extensions.hasPathwaysNoMeditationsOnlyBundle
import com.obdavex.mva.data.network.NetworkException
import com.obdavex.mva.meditation.common.data.mapper.toOVMedia
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService

/**
 * Only build is abstract, and every helper lives in the companion without calling it, so the
 * helpers work without any instance.
 */
abstract class CoreServices {

    companion object {

        @Volatile
        var appStateController: AppFlowController? = null

        var configStore: ConfigStore? = null

        var crashWeakRef: WeakReference<*>? = null

        var anrWeakRef: WeakReference<*>? = null

        @Volatile
        var apmConfigWeakRef: WeakReference<*>? = null

        var sessionWeakRef: WeakReference<*>? = null

        var networkWeakRef: WeakReference<*>? = null

        /**
         * Holds the TaskDispatcher built by getNetworkManager; the reference is star-projected, so
         * readers cast the result of get().
         */
        var networkManagerWeakRef: WeakReference<*>? = null

        /**
         * Holds the keyed executor wrapper from getOrderedExecutor, weakly, so a new wrapper is
         * made after the old one is collected.
         */
        var executorWeakRef: WeakReference<*>? = null

        /**
         * Holds the AppFlowDatabase built inside createCrashEventHandler, whatever the field name
         * suggests.
         */
        var loggerWeakRef: WeakReference<*>? = null

        /**
         * Holds the AppFlowCacheManager returned by getSessionCoordinator.
         */
        var handlerWeakRef: WeakReference<*>? = null

        /**
         * Once set by getConfigCache this strong reference is never cleared in the companion, so
         * the configuration lives for the rest of the process.
         */
        @Volatile
        var apmConfigCache: AppFlowsConfiguration? = null

        /**
         * The fast path reads the weak reference without locking; the locked recheck stops two
         * threads that both saw null from building two wrappers. The inner branch always assigns,
         * so the cast never meets null.
         */
        fun getOrderedExecutor(): ExecutorService {
            var existing: Any? = null
            existing = executorWeakRef?.get()
            if (existing == null) {
                synchronized(ServiceLocator2::class.java) {
                    existing = executorWeakRef?.get()
                    if (existing == null) {
                        // Only the wrapper named "app_flow_executor" is cached; the ordered
                        // executor under it comes from Executor3's instance on each rebuild.
                        val dispatcher = Executor3.getInstance().orderedExecutor
                        existing = KeyedExecutorService("app_flow_executor", dispatcher)
                        executorWeakRef = WeakReference(existing)
                    }
                }
            }
            return existing as ExecutorService
        }

        /**
         * After the first successful build, calls return from the volatile field without taking
         * the lock.
         */
        fun getConfigCache(): AppFlowsConfigurationProvider? {
            val cached = apmConfigCache
            if (cached != null) {
                return cached
            }
            // synchronized is inline, so the return inside the block returns from getConfigCache
            // itself with the value found or built under the lock.
            synchronized(ServiceLocator2::class.java, block = {
                var newConfig = apmConfigCache
                if (newConfig == null) {
                    val storageKey = ServiceLocator2.getSharedPreferences()
                    // When getSharedPreferences yields null no store can be made; the result is
                    // null and nothing is cached, so the next call tries again.
                    val store = if (storageKey != null) {
                        SharedPreferencesStore(storageKey)
                    } else {
                        null
                    }
                    if (store != null) {
                        val fcmDispatcher = ServiceLocator2.getApmConfigProvider()
                        val configManager = ConfigManager3.getLimitConstraintApplier()
                        val emptyProperties = AppFlowsConfiguration.PROPERTIES
                        newConfig = AppFlowsConfiguration(fcmDispatcher, configManager, store)
                    } else {
                        newConfig = null
                    }
                    if (newConfig != null) {
                        apmConfigCache = newConfig
                    }
                }
                return newConfig
            })
        }

        /**
         * Builds a TaskDispatcher from the ordered executor and the session coordinator. It is
         * null whenever the coordinator cannot be built, and a null is not stored, so later calls
         * retry.
         */
        fun getNetworkManager(): TaskDispatcher? {
            var existing = networkManagerWeakRef?.get()
            if (existing == null) {
                // getSessionCoordinator and getOrderedExecutor take this same monitor again while
                // it is held; Java monitors are reentrant, so the nested lock succeeds on the same
                // thread.
                synchronized(ServiceLocator2::class.java) {
                    existing = networkManagerWeakRef?.get()
                    if (existing == null) {
                        val bdm1 = getSessionCoordinator()
                        val ncm1 = if (bdm1 != null) {
                            val executor = getOrderedExecutor()
                            TaskDispatcher(executor, bdm1)
                        } else {
                            null
                        }
                        if (ncm1 != null) {
                            networkManagerWeakRef = WeakReference(ncm1)
                        }
                        existing = ncm1
                    }
                }
            }
            return existing as TaskDispatcher?
        }

        /**
         * Construction is left to createCrashEventHandler, which returns null when the
         * configuration, database manager or metadata handler is missing; a null result is not
         * cached.
         */
        fun getSessionCoordinator(): AppFlowCacheManager? {
            var existing = handlerWeakRef?.get()
            if (existing == null) {
                synchronized(ServiceLocator2::class.java) {
                    existing = handlerWeakRef?.get()
                    if (existing == null) {
                        existing = createCrashEventHandler()
                        if (existing != null) {
                            handlerWeakRef = WeakReference(existing)
                        }
                    }
                }
            }
            return existing as AppFlowCacheManager?
        }

        /**
         * Builds in three stages, each able to end in null: the configuration first, then the
         * AppFlowDatabase (cached weakly with its own double check), then the metadata handler.
         * The manager itself is not cached here; getSessionCoordinator does that.
         */
        fun createCrashEventHandler(): AppFlowCacheManager? {
            val configCache = getConfigCache()
            if (configCache == null) {
                return null
            }
            var existingLogger: Any? = null
            existingLogger = loggerWeakRef?.get()
            if (existingLogger == null) {
                synchronized(ServiceLocator2::class.java) {
                    existingLogger = loggerWeakRef?.get()
                    if (existingLogger == null) {
                        val ctx = ServiceLocator2.getDatabaseManager()
                        // A null from getDatabaseManager means no database can be built, and the
                        // whole method then returns null.
                        val dbInstance = if (ctx == null) {
                            null
                        } else {
                            val preferences = ServiceLocator2.getApmLogger()
                            AppFlowDatabase(
                                ctx,
                                preferences,
                                AppFlowMapper(4),
                                AppFlowMapper(1),
                                AppFlowAttributesMapper()
                            )
                        }
                        if (dbInstance != null) {
                            loggerWeakRef = WeakReference(dbInstance)
                        }
                        existingLogger = dbInstance
                    }
                }
            }
            // existingLogger is typed Any? because it comes from a star-projected weak reference,
            // so it is cast back here.
            val logger = existingLogger as AppFlowDatabase?
            return if (logger != null) {
                val threadExecutor = ServiceLocator2.getMetaDataHandler()
                // With no metadata handler the method returns null, though the database stays
                // cached weakly for the next attempt.
                if (threadExecutor == null) {
                    null
                } else {
                    val logUtils = ServiceLocator2.getSessionHandler()
                    val preferences = ServiceLocator2.getApmLogger()
                    AppFlowCacheManager(logger, threadExecutor, logUtils, configCache, preferences)
                }
            } else {
                null
            }
        }

        /**
         * The login module's staging flag chooses between the staging and the production GraphQL
         * host. getAppContext must be non-null or the !! throws NullPointerException. Steps run in
         * order: base URL, JSON converter factory, then the HTTP client tied to authManager.
         */
        fun createStagingGraphqlClient(authManager: UserAuthenticator): ApiClient {
            val builder = ApiClientBuilder()
            val context = MVApplication.getAppContext()
            // AppInitializer runs LoginModuleInitializer once and returns the stored result on
            // later calls, so the second lookup below yields the same login module.
            val lmInternal = AppInitializer.getInstance(context!!)
                .initializeComponent(LoginModuleInitializer::class.java)
            builder.setBaseUrl(if (lmInternal.isStagingEnabled()) "https://connect-api.staging.example/graphql/" else "https://connect-api.app.example/graphql/")
            val interceptor = JsonConverterFactory.create()
            builder.factories.add(interceptor)
            val context2 = MVApplication.getAppContext()
            val lmInternall = AppInitializer.getInstance(context2!!)
                .initializeComponent(LoginModuleInitializer::class.java)
            // The HTTP client is built from the login module and authManager, so both must exist
            // before build() is called.
            builder.setClient(HttpClientProvider.instance.buildClient(lmInternall, authManager))
            return builder.build()
        }

        /**
         * Same assembly as createStagingGraphqlClient, except that the host is picked first and a
         * fixed path is appended to it.
         */
        fun createOsirisClient(authManager: UserAuthenticator): ApiClient {
            val context = MVApplication.getAppContext()
            val lmInternal = AppInitializer.getInstance(context!!)
                .initializeComponent(LoginModuleInitializer::class.java)
            val baseUrl = if (lmInternal.isStagingEnabled()) "https://osiris.staging.example" else "https://osiris.app.example"
            val builder = ApiClientBuilder()
            // Example: with staging off, the base URL is the production host followed by
            // "/api/auth0_jwt/", trailing slash included.
            builder.setBaseUrl("$baseUrl/api/auth0_jwt/")
            val interceptor = JsonConverterFactory.create()
            builder.factories.add(interceptor)
            val context2 = MVApplication.getAppContext()
            val lmInternall = AppInitializer.getInstance(context2!!)
                .initializeComponent(LoginModuleInitializer::class.java)
            builder.setClient(HttpClientProvider.instance.buildClient(lmInternall, authManager))
            return builder.build()
        }

        /**
         * Assembles a fresh AppFlowController on each call from newly made helpers and the shared
         * config cache. It returns null only when the config cache is null, and it caches nothing;
         * getAppStateSetup stores the result.
         */
        fun createApmComponents(): AppFlowController? {
            var setup: AppFlowController? = null
            val configCache = getConfigCache()
            if (configCache != null) {
                val fetchMethod = AppFlowHandler(0)
                val terminationThreshold = ComponentFactory2(29)
                val stateCallback = TypedSingleton(29)
                val healthThresholdMin = ByteStringFactory(29)
                val crashMethod = ComponentFactory2(24)
                val sessionId = SharedHelpers(27)
                val clientConfig = ClientConfigProvider(29)
                // The listener takes the two objects created just above, so they must be built
                // first.
                val listener = AppFlowSessionListener(sessionId, clientConfig)
                val timer = TypedSingleton(25)
                val cache = ServiceLocator2.getAppStateDispatcher()
                val suppression = SharedHelpers(27)
                val decisionLogic = SharedHelpers(21)
                val poller = ServiceLocator2.getAnalyticsTracker()
                val apmConfig = AppFlowController(
                    fetchMethod,
                    terminationThreshold,
                    stateCallback,
                    healthThresholdMin,
                    crashMethod,
                    configCache,
                    listener,
                    timer,
                    cache,
                    decisionLogic,
                    poller,
                    suppression
                )
                setup = apmConfig
            }
            return setup
        }

        /**
         * Double-checked like the weak getters, but with a strong volatile field. A null
         * controller is not stored, so once the configuration becomes available a later call
         * builds and keeps one.
         */
        fun getAppStateSetup(): AppFlowController? {
            var setup = appStateController
            if (setup != null) {
                return setup
            }
            synchronized(ServiceLocator2::class.java) {
                setup = appStateController
                if (setup == null) {
                    setup = createApmComponents()
                    if (setup != null) {
                        appStateController = setup
                    }
                }
            }
            return setup
        }

        /**
         * Needs both the session coordinator and the configuration; if either is missing it
         * returns null. The network manager may be null and is passed through as is. The log sink
         * is shared through ServiceLocator2.logSinkRef and is created under the lock when
         * dereference yields null.
         */
        fun createSessionTracker(): AppFlowSessionUpdater? {
            val bdm1 = getSessionCoordinator()
            if (bdm1 != null) {
                val d2m1 = getConfigCache()
                if (d2m1 != null) {
                    val ncm1 = getNetworkManager()
                    val sinkWrapper = ServiceLocator2.dereference(ServiceLocator2.logSinkRef)
                    val actual = sinkWrapper as AppFlowLogSink?
                    var jsonTracker = actual
                    if (jsonTracker == null) {
                        synchronized(ServiceLocator2::class.java) {
                            // Rechecked under the lock so that threads which both saw no sink end
                            // up sharing one.
                            val checkAgain = ServiceLocator2.dereference(ServiceLocator2.logSinkRef) as AppFlowLogSink?
                            if (checkAgain == null) {
                                val newSink = AppFlowLogSink()
                                ServiceLocator2.logSinkRef = WeakReference(newSink)
                                val resultSink = newSink
                                jsonTracker = resultSink
                            } else {
                                jsonTracker = checkAgain
                            }
                        }
                    }
                    // jsonTracker is non-null here: either the unlocked read found a sink, or both
                    // branches of the locked block assigned one.
                    return AppFlowSessionUpdater(bdm1, d2m1, ncm1, jsonTracker!!)
                }
            }
            return null
        }

        /**
         * Lists running processes that share this app's UID and marks the one whose name equals
         * applicationInfo.processName. A missing ActivityManager or a null process list gives an
         * empty list, never null. Example: processes "app" and "app:remote" under the same UID
         * give two entries, and only "app" has isHost true when it is the current process name.
         */
        fun getRunningProcesses(ctx: Context): ArrayList<ProcessDetails> {
            val uid = ctx.applicationInfo.uid
            val currentProcess = ctx.applicationInfo.processName
            val service = ctx.getSystemService(Context.ACTIVITY_SERVICE)
            val am = if (service is ActivityManager) service else null
            val processList = if (am != null) am.runningAppProcesses else null
            val fallback = emptyList<ActivityManager.RunningAppProcessInfo>()
            val resolved = processList ?: fallback
            val copy = ListUtils.toArrayList(resolved)
            val filtered = ArrayList<ActivityManager.RunningAppProcessInfo>()
            for (processInfo in copy) {
                if (processInfo.uid == uid) {
                    filtered.add(processInfo)
                }
            }
            val mapped = CollectionHelpers.sizeOrDefault(filtered, 10)
            val details = ArrayList<ProcessDetails>(mapped)
            for (processInfo in filtered) {
                val name = processInfo.processName
                val pid = processInfo.pid
                val importance = processInfo.importance
                val isHost = processInfo.processName == currentProcess
                val detail = ProcessDetails(name, pid, importance, isHost)
                details.add(detail)
            }
            return details
        }

        /**
         * Keys are column names of the user events table; is_anonymous is the flag that
         * deleteAnonymousUserEvents selects on.
         */
        fun buildUserEventValues(
            eventName: String,
            eventCount: Int,
            userId: String,
            isAnonymous: Boolean
        ): ContentValues {
            val cv = ContentValues()
            cv.put("event_identifier", eventName)
            cv.put("event_logging_count", eventCount)
            cv.put("uuid", userId)
            cv.put("is_anonymous", isAnonymous)
            return cv
        }

        /**
         * The delete runs in a transaction. If it throws, the error is logged and reported,
         * setTransactionSuccessful is skipped, and endTransaction in finally rolls the work back;
         * the exception is not rethrown. A failure in openDatabase happens before the try and
         * reaches the caller.
         */
        fun deleteAnonymousUserEvents() {
            val db = DatabaseManager.getInstance().openDatabase()
            // Only rows whose is_anonymous equals "1" are removed; all other rows stay.
            val selectionArgs = arrayOf("1")
            try {
                db.beginTransaction()
                db.delete("user_events_logs", "is_anonymous = ? ", selectionArgs)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                FlowUtils.logError("BELMETOR-Core", "Deleting anonymous user events failed due to: ${e.message}")
                ViewVisibilityUtils.reportError(0, "Deleting anonymous user events failed due to: ${e.message}", e)
            } finally {
                db.endTransaction()
            }
        }

        /**
         * Singleton events are matched by equality with each instance in order; any other event
         * falls to the else branch, where only FeatureEnabled and ModesChangedEvent do more than
         * the debug log. Both of those end by handing ConfigurationsProvider to the configurations
         * handler and posting ConfigurationsUpdatedEvent.instance.
         */
        fun onCoreEvent(ctx: Context?, event: DataStoreEvent) {
            val watchdog = ConfigurationsUpdatedEvent.instance
            FlowUtils.logDebug("BELMETOR-BR", "receive new Belmetor core event: $event")
            when (event) {
                SdkInitEvent.instance -> {
                    NormalBugReportsProvider.instance.clear()
                    ProactiveBugReportsSource.instance.clear()
                }
                ForegroundStartEvent.instance -> {
                    BugSyncManager.getInstance().start()
                }
                // Resets the stored "last_bug_time" to 0 through EventCallbacks' editor; the safe
                // calls skip the write when the instance or the editor is null.
                SdkShutdownEvent.instance -> {
                    ByteStringFactory.getInstance()
                    val xcmController = EventCallbacks.getInstance()
                    val lastBugEditor = xcmController?.editor as SharedPreferences.Editor?
                    lastBugEditor?.putLong("last_bug_time", 0L)?.apply()
                }
                // The storage holder is created on the first such event and kept in
                // ServiceLocator2; later events call start on the same holder. With a null context
                // nothing happens.
                SdkEvents.instance -> {
                    if (ctx != null) {
                        ServiceLocator2.storageHolder = ServiceLocator2.storageHolder ?: CacheController()
                        ServiceLocator2.storageHolder!!.start(ctx)
                    }
                }
                else -> {
                    if (event is FeatureEnabled) {
                        val responseBody = event.response
                        if (responseBody != null) {
                            // Any error from parsing or applying the response is reported and
                            // swallowed, and the configuration handling below still runs.
                            try {
                                val json = JSONObject(responseBody)
                                val controller = ConfigurationsProvider
                                var bugDisabled = false
                                // A missing "product_usage_exceeded" object or key leaves the flag
                                // false, so a response without it clears an earlier exceeded
                                // state. Example:
                                // {"product_usage_exceeded":{"bug_reporting":true}} sets the
                                // in-memory and persisted flags to true.
                                val quota = json.optJSONObject("product_usage_exceeded")
                                if (quota != null) {
                                    bugDisabled = quota.optBoolean("bug_reporting")
                                }
                                ConfigurationsProvider.isBugReportingUsageExceeded = bugDisabled
                                ConfigurationsProvider.isUsageExceededFetched = true
                                // Persist the usage-exceeded flag for later sessions
                                val preferences = BugReportingPreferences.getPreferences()
                                val editor = preferences?.edit()
                                // With null preferences the persisted value is not written, though
                                // the in-memory flags above are already set.
                                editor?.putBoolean("bug_reporting_usage_exceeded", bugDisabled)?.apply()

                                val bugs = json.optJSONObject("bugs")
                                // isRsaEnabled changes only when "bugs" has an "rsa" key,
                                // otherwise the previous value stays; the default true applies
                                // only when that value is neither a boolean nor "true" or "false".
                                val bugsField = bugs?.takeIf { it.has("rsa") }
                                val rsaFlag = bugsField?.optBoolean("rsa", true)
                                if (rsaFlag != null) {
                                    controller.isRsaEnabled = rsaFlag
                                }

                                // Both calls get the whole parsed object after the usage and rsa
                                // flags are set; if the first throws, the second is skipped.
                                FileUtils3.applyFeatures(json)
                                FileUtils3.applyFeatureSettings(json)
                            } catch (e: Exception) {
                                val message = "couldn't parse bug reporting feature flags "
                                ViewVisibilityUtils.reportError(0, message, e)
                            }
                        }

                        // Reached even when the response is null or parsing failed, so the handler
                        // always gets the current ConfigurationsProvider state before the update
                        // event is posted.
                        val manager = ConfigManager3.getConfigurationsHandler()
                        val mgr = ConfigurationsProvider
                        manager.handleConfigurations(mgr)
                        ScreenshotsAnalyticsBus.instance.post(watchdog)
                    } else if (event is ModesChangedEvent) {
                        val props = event.modesMap
                        // Reads the entry under key 1; it must be an Int or absent, and any other
                        // type makes the cast throw.
                        val seconds = props[1] as Int?
                        if (seconds != null) {
                            val lifetime = seconds.toInt()
                            // Example: 2 sets both flags true, 1 enables only the base mode, and 0
                            // or a negative value clears both. An absent entry leaves both flags
                            // unchanged.
                            val enabled = lifetime > 0
                            ConfigurationsProvider.isModeEnabled = enabled
                            ConfigurationsProvider.isExtendedModeEnabled = lifetime > 1
                        }

                        val cfg = ConfigManager3.getConfigurationsHandler()
                        val mgr = ConfigurationsProvider
                        cfg.handleConfigurations(mgr)
                        ScreenshotsAnalyticsBus.instance.post(watchdog)
                    }
                }
            }
        }

        /**
         * A success yields its data. An error becomes a NetworkException carrying the original
         * error and a message from describe(), or the error's simple class name when describe()
         * returns null.
         */
        fun throwIfFailure(result: ApiResult2): Any? {
            return when (result) {
                is ApiSuccess -> result.data
                is ApiError2 -> {
                    val msg = result.error.describe() ?: result.error::class.simpleName
                    throw NetworkException(result.error, msg)
                }
            }
        }

        /**
         * Maps failures the same way as throwIfFailure but returns the whole ApiSuccess instead of
         * its data.
         */
        fun requireSuccess(result: ApiResult2): ApiSuccess {
            return when (result) {
                is ApiSuccess -> result
                is ApiError2 -> {
                    val msg = result.error.describe() ?: result.error::class.simpleName
                    throw NetworkException(result.error, msg)
                }
            }
        }

        /**
         * Parameter names differ from the keys: tabLabel goes under "tabName", trigger under
         * "triggerFrom", hasQuest under "isQuest", activityId under "seriesId", activityTitle
         * under "seriesName" and sectionName under "sectionType". All seven keys are always
         * present; unset ones carry empty strings, false or null.
         */
        fun buildSectionBundle(
            sectionName: String,
            tabLabel: String,
            subTab: String = "",
            activityId: Long? = null,
            activityTitle: String = "",
            hasQuest: Boolean = false,
            trigger: String = ""
        ): Bundle {
            val entries = arrayOf(
                "tabName" to tabLabel,
                "triggerFrom" to trigger,
                "subTab" to subTab,
                "isQuest" to hasQuest,
                "seriesId" to activityId,
                "seriesName" to activityTitle,
                "sectionType" to sectionName
            )
            // bundleOf takes null values, so a missing activityId is stored as a null "seriesId"
            // entry.
            return bundleOf(*entries)
        }

        /**
         * Opens one of three screens. The restriction check runs first, so a restricted class
         * never reaches the series or mixer launcher even when isSeriesClass is true.
         */
        fun openMeditationScreen(
            ctx: Context,
            classId: Long,
            activityMeta: Any? = null,
            isInteractive: Boolean = false,
            classDetails: Bundle,
            tabLabel: String = "",
            isSeriesClass: Boolean
        ) {
            val role = LoginModule.getUser()
            // Non-interactive classes are never restricted. An interactive class is restricted if
            // the user has only the quest bundle, only the pathways-without-meditations bundle, or
            // no active subscription. Example: interactive, active subscription and neither single
            // bundle, so not restricted.
            val restrictedClass = isInteractive
                && (role.hasOnlyQuestBundle()
                || role.hasPathwaysNoMeditationsOnlyBundle()
                || !role.hasActiveSubscription())

            if (restrictedClass) {
                // If toOVMedia yields null, no screen opens and the method still returns.
                val meta = toOVMedia(activityMeta)
                meta?.let {
                    LockedMeditationLauncher.launch(it, ctx, classDetails)
                }
                return
            }

            if (isSeriesClass) {
                AudioPlayerLauncher.launch(ctx, classId, classDetails)
                return
            }

            // Reached only for unrestricted, non-series classes, and only this launcher receives
            // tabLabel.
            MixerMeditationLauncher.launch(ctx, classId, tabLabel, classDetails)
        }

        /**
         * Each value pairs a preference key with its default; the default's type (Boolean, Long or
         * Float) comes from the literal, so the key and its default always travel together.
         */
        val crashReportingAvailabilityDefault = "crash_reporting_availability" to true

        val anrAvailabilityDefault = "anr_availability" to false

        val fatalHangsAvailabilityDefault = "fatal_hangs_availability" to false

        val fatalHangsSensitivityDefault = "fatal_hangs_sensitivity" to 2000L

        val terminationsAvailabilityDefault = "terminations_availability" to false

        val terminationsThresholdDefault = "terminations_threshold" to 30000L

        val terminationsStateRatioDefault = "terminations_state_ratio" to 0.3f

        val crashMetadataCallbackDefault = "is_crash_metadata_callback_enabled" to false

        val nonFatalEnabledDefault = "is_non_fatal_enabled" to true

        val metadataImmediateSyncDefault = "is_metadata_immediate_sync_enabled" to false

        val lastEarlyAnrMigrationTimeDefault = "last_early_anr_migration_time" to 0L

        val anrV2AvailableDefault = "is_anr_v2_available" to false

        // Bit 8 of the mask selects Int.MAX_VALUE as the upper bound, otherwise 2097150
        fun getIntSystemProperty(default: Int, isAndroid: Int, propertyName: String): Int {
            // The lower bound is always 1, so a property of 0 or below throws, while the default
            // is passed through without a range check. Example: default 64, mask 0, property
            // "3000000" exceeds 2097150 and throws; with bit 8 set it is accepted. toInt() loses
            // nothing because the upper bound never exceeds Int.MAX_VALUE.
            val maxValue = if ((isAndroid and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L
            val result = getLongSystemProperty(default.toLong(), 1L, maxValue, propertyName)
            return result.toInt()
        }

        /**
         * An absent property, or a SecurityException while reading it, gives defaultValue
         * unchecked. A present value must parse as a Long within the inclusive range
         * minValue..maxValue, otherwise IllegalStateException names the property. Example: "abc"
         * is rejected as unrecognized; "-5" against 1..10 is rejected with the range message.
         */
        fun getLongSystemProperty(defaultValue: Long, minValue: Long, maxValue: Long, propertyName: String): Long {
            val property = try {
                System.getProperty(propertyName)
            } catch (ignored: SecurityException) {
                null
            }
            if (property == null) {
                return defaultValue
            }
            val longValue = property.toLongOrNull() ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$property'")
            if (longValue !in minValue..maxValue) {
                val message = "System property '$propertyName' should be in range $minValue..$maxValue, but is '$longValue'"
                val errorState = message.toString()
                throw IllegalStateException(errorState)
            }
            return longValue
        }

        /**
         * Scratch buffer for getLocationOnScreen, overwritten for each root in captureViewRoots
         * and read right after.
         */
        val viewLocation = IntArray(2)

        // Reads the window manager's root views through reflection for screenshot capturing
        fun captureViewRoots(activity: Activity, blockIds: IntArray?): ArrayList<RootViewInfo> {
            // Reads the mGlobal field of the activity's window manager, then its mRoots and
            // mParams lists. If any of these three lookups throws, the error is logged and an
            // empty list is returned. Each root at index i is paired with the layout params at the
            // same index.
            val entries = ArrayList<RootViewInfo>()
            val globalWrapper: Any?
            val rootsWrapper: Any?
            val paramsWrapper: Any?
            try {
                globalWrapper = getFieldValue(activity.windowManager, "mGlobal")
                rootsWrapper = getFieldValue(globalWrapper!!, "mRoots")
                paramsWrapper = getFieldValue(globalWrapper, "mParams")
            } catch (e: Exception) {
                FlowUtils.logException(
                    "BELMETOR-Core",
                    "Can't fine one of (WindowManager, rootObjects, paramsObject) field name so screenshot capturing failed",
                    e
                )
                return entries
            }

            // The casts are unchecked. A null roots list yields no entries, and a null params list
            // makes every root fail the check below.
            val layoutParams = (paramsWrapper as List<WindowManager.LayoutParams>?)?.toTypedArray()
            val rootList = (rootsWrapper as List<Any>?)?.toTypedArray()
            if (rootList != null) {
                for (index in rootList.indices) {
                    try {
                        val viewRoot = rootList[index]
                        val rootView = getFieldValue(viewRoot, "mView") as View?
                        val isBlocked = blockIds?.any { it == (rootView?.id ?: -1) } ?: false
                        if (rootView != null &&
                            rootView.visibility == View.VISIBLE &&
                            !isBlocked &&
                            layoutParams != null
                        ) {
                            // Bounds are the screen position plus the view size. Example: a
                            // 1080x2274 view at (0, 63) gives Rect(0, 63, 1080, 2337).
                            rootView.getLocationOnScreen(viewLocation)
                            val left = viewLocation[0]
                            val top = viewLocation[1]
                            val bounds = Rect(left, top, rootView.width + left, top + rootView.height)
                            // Relies on mParams lining up with mRoots by index; if the params list
                            // is shorter, this lookup throws and the catch skips only this root.
                            val params = layoutParams[index]
                            entries.add(RootViewInfo(rootView, bounds, params))
                        }
                    } catch (e: Exception) {
                        FlowUtils.logException("BELMETOR-Core", "Screenshot capturing failed in one of the viewRoots", e)
                    }
                }
            }
            return entries
        }

        // "mWindowManager" is searched through the superclasses, other fields only on the class itself
        fun getFieldValue(target: Any, fieldName: String): Any? {
            // For any other name, getDeclaredField sees only the runtime class itself, so a field
            // declared in a superclass throws NoSuchFieldException; captureViewRoots catches that.
            if (fieldName == "mWindowManager") {
                var current: Class<*>? = target.javaClass
                val originalClass = target.javaClass
                // Walks up the superclasses, stopping before Object; the first field with a
                // matching name wins, so a subclass field hides a parent field of the same name.
                while (current != null && current != Any::class.java) {
                    for (field in current.declaredFields) {
                        if (fieldName == field.name) {
                            field.isAccessible = true
                            return field[target]
                        }
                    }
                    current = current.superclass
                }
                throw NoSuchFieldException("Field: $fieldName is not found in class: ${originalClass.toString()}")
            }
            val field = target.javaClass.getDeclaredField(fieldName)
            field.isAccessible = true
            return field[target]
        }

        /**
         * Returns the first element in the collection's iteration order, or defaultValue when it
         * is empty; a null first element is returned as null.
         */
        fun firstOrDefault(defaultValue: String, collection: Collection<*>): Any? {
            val iterator = collection.iterator()
            return if (iterator.hasNext()) iterator.next() else defaultValue
        }

        /**
         * An empty List throws NoSuchElementException explicitly; any other List goes to
         * ListHelpers.elementFromEnd. Other iterables are walked to the end, and an empty one
         * throws NoSuchElementException from iterator.next(). Example: a set iterating 3, 7, 9
         * gives 9.
         */
        fun getLast(iterable: Iterable<*>): Any? {
            if (iterable is List<*>) {
                if (iterable.isEmpty()) {
                    throw NoSuchElementException()
                }
                return ListHelpers.elementFromEnd(1, iterable)
            }
            val iterator = iterable.iterator()
            var last: Any?
            do {
                last = iterator.next()
            } while (iterator.hasNext())
            return last
        }

        /**
         * Same lookup as getLast, but empty input gives null: collections are checked with
         * isEmpty, other iterables with hasNext. A null last element also gives null and cannot be
         * told apart from empty input.
         */
        fun getLastOrNull(iterable: Iterable<*>): Any? {
            if (iterable is Collection<*>) {
                if (iterable.isEmpty()) {
                    return null
                }
                if (iterable is List<*>) {
                    return ListHelpers.elementFromEnd(1, iterable)
                }
            }
            val iterator = iterable.iterator()
            if (iterator.hasNext()) {
                var last: Any?
                do {
                    last = iterator.next()
                } while (iterator.hasNext())
                return last
            }
            return null
        }

        // Returns the single element, or fails listing up to five of the elements found
        fun getOnlyElement(list: List<*>): Any? {
            // An empty list makes next() throw NoSuchElementException rather than
            // IllegalArgumentException. Example: [a, b, c, d, e, f, g] fails with "expected one
            // element but was: <a, b, c, d, e, ...>".
            val iterator = list.iterator()
            val first = iterator.next()
            if (!iterator.hasNext()) {
                return first
            }
            val builder = StringBuilder("expected one element but was: <")
            builder.append(first)
            var index = 0
            // index counts elements appended after the first, so the message shows at most five
            // before the ellipsis.
            while (index < 4 && iterator.hasNext()) {
                builder.append(", ")
                builder.append(iterator.next())
                index++
            }
            if (iterator.hasNext()) {
                builder.append(", ...")
            }
            builder.append('>')
            throw IllegalArgumentException(builder.toString())
        }

        // Interpolates two ARGB colors in linear RGB space
        fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colors or a fraction of 0 or below return startColor, and 1 or above returns
            // endColor, so the math below only sees fractions strictly between 0 and 1.
            if (startColor == endColor || fraction <= 0.0f) {
                return startColor
            }
            if (fraction >= 1.0f) {
                return endColor
            }

            // Channels are taken by shifting and masking. Alpha is scaled to 0..1 without gamma
            // conversion, while the color channels move to linear light so the blend works on
            // intensities. Example: a red byte of 128 becomes 0.502 and then about 0.216.
            val startAlpha = (startColor shr 24 and 255) / 255.0f
            val startRed = srgbToLinear((startColor shr 16 and 255) / 255.0f)
            val startGreen = srgbToLinear((startColor shr 8 and 255) / 255.0f)
            val startBlue = srgbToLinear((startColor and 255) / 255.0f)

            val endRed = srgbToLinear((endColor shr 16 and 255) / 255.0f)
            val endGreen = srgbToLinear((endColor shr 8 and 255) / 255.0f)
            val endBlue = srgbToLinear((endColor and 255) / 255.0f)
            val endAlpha = (endColor shr 24 and 255) / 255.0f

            // Each channel is passed to lerpScaled as end, start, fraction and then start again;
            // the alpha line uses the raw alpha values.
            val alpha = GeneralHelpers.lerpScaled(endAlpha, startAlpha, fraction, startAlpha)
            val red = GeneralHelpers.lerpScaled(endRed, startRed, fraction, startRed)
            val green = GeneralHelpers.lerpScaled(endGreen, startGreen, fraction, startGreen)
            val blue = GeneralHelpers.lerpScaled(endBlue, startBlue, fraction, startBlue)

            // Channels go back to the sRGB encoding before scaling to 0..255, so the result uses
            // the same encoding as the inputs.
            val encodedRed = linearToSrgb(red) * 255.0f
            val encodedGreen = linearToSrgb(green) * 255.0f
            val encodedBlue = linearToSrgb(blue) * 255.0f

            // Each channel is rounded and shifted into its byte, alpha into the top one; an alpha
            // of 255 there makes the packed Int negative, as usual for opaque ARGB.
            val packed = Math.round(alpha * 255.0f) shl 24 or
                (Math.round(encodedRed) shl 16) or
                (Math.round(encodedGreen) shl 8) or
                Math.round(encodedBlue)
            return packed
        }

        /**
         * Standard sRGB decoding: linear below 0.04045, power 2.4 above. Example: 0.5 gives
         * ((0.555 / 1.055) ^ 2.4), about 0.214; 0.02 gives about 0.00155.
         */
        fun srgbToLinear(value: Float): Float {
            return if (value <= 0.04045f) {
                value / 12.92f
            } else {
                Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
        }

        /**
         * Inverse of srgbToLinear: times 12.92 up to 0.0031308, otherwise 1.055 times v to the
         * power 1/2.4, minus 0.055, with float-rounded constants. Example: 0.214 maps back to
         * about 0.5.
         */
        fun linearToSrgb(value: Float): Float {
            return if (value <= 0.0031308f) {
                value * 12.92f
            } else {
                (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        // Returns 0 for well-formed UTF-8, -1 for malformed input, or the state of a truncated trailing sequence
        fun validateUtf8(bytes: ByteArray, start: Int, end: Int): Int {
            // Checks the range from start up to end, end exclusive. The leading run of ASCII bytes
            // (non-negative as signed Byte) is skipped in a tight loop, and the rest goes to the
            // multi-byte checker from the first non-ASCII byte. An empty or all-ASCII range gives
            // 0.
            var i = start
            while (i < end && bytes[i] >= 0) {
                i++
            }
            if (i >= end) {
                return 0
            }
            return validateUtf8MultiByte(bytes, i, end)
        }

        /**
         * Bytes are read as signed ints: continuation bytes 0x80..0xBF are -128..-65, so "> -65"
         * means "not a continuation". Values below -32 are two-byte leads, and below -62 they are
         * stray continuations or overlong leads, giving -1. -32..-17 are three-byte leads; -16 and
         * up are four-byte leads.
         */
        private fun validateUtf8MultiByte(bytes: ByteArray, start: Int, end: Int): Int {
            var index = start
            while (index < end) {
                val b = bytes[index++].toInt()
                if (b < 0) {
                    if (b < -32) {
                        // A two-byte lead as the last byte returns the lead byte itself, which is
                        // negative, as the state of the unfinished sequence.
                        if (index >= end) {
                            return b
                        }
                        if (b < -62 || bytes[index++].toInt() > -65) {
                            return -1
                        }
                    } else if (b < -16) {
                        if (index >= end - 1) {
                            // Fewer than two bytes follow a three-byte lead, so the state is built
                            // from the lead and whatever remains, with index just past the lead.
                            return decodeMalformedSequence(bytes, index, end)
                        }
                        val second = bytes[index++].toInt()
                        // After confirming a continuation byte, rejects E0 followed by anything
                        // below A0 (overlong) and ED followed by A0 or above (the UTF-16 surrogate
                        // range), then checks the third byte. Example: E2 82 AC passes.
                        if (second > -65 || (b == -32 && second < -96) || (b == -19 && second >= -96) || bytes[index++].toInt() > -65) {
                            return -1
                        }
                    } else {
                        if (index >= end - 2) {
                            return decodeMalformedSequence(bytes, index, end)
                        }
                        val second = bytes[index++].toInt()
                        // The shift places the lead's low bits above the second byte and is
                        // non-zero for overlong forms (F0 with a second byte below 90), for code
                        // points above U+10FFFF (F4 with 90 or above), and for leads above F4.
                        if (second > -65 || ((b shl 28) + (second + 112)) shr 30 != 0 || bytes[index++].toInt() > -65 || bytes[index++].toInt() > -65) {
                            return -1
                        }
                    }
                }
            }
            return 0
        }

        /**
         * Packs a truncated trailing sequence into an int state: the lead byte at the bottom, with
         * later bytes XORed in at 8 and 16 bits. end - index counts the bytes after the lead: 0
         * gives the lead alone, or -1 above F4; 1 goes through combineTwoBytes; 2 packs all three
         * only when the lead is at most F4 and both are continuations. Callers only reach 0 to 2,
         * and any other count throws AssertionError.
         */
        fun decodeMalformedSequence(bytes: ByteArray, index: Int, end: Int): Int {
            val first = bytes[index - 1].toInt()
            return when (end - index) {
                0 -> {
                    if (first > -12) {
                        -1
                    } else {
                        first
                    }
                }
                1 -> combineTwoBytes(first, bytes[index].toInt())
                2 -> {
                    val second = bytes[index].toInt()
                    val third = bytes[index + 1].toInt()
                    if (first <= -12 && second <= -65 && third <= -65) {
                        first xor (second shl 8) xor (third shl 16)
                    } else {
                        -1
                    }
                }
                else -> throw AssertionError()
            }
        }

        /**
         * Gives -1 unless the lead is at most F4 (-12) and the next byte is a continuation;
         * otherwise the second byte is XORed in above the lead.
         */
        fun combineTwoBytes(b0: Int, b1: Int): Int {
            return if (b0 > -12 || b1 > -65) {
                -1
            } else {
                b0 xor (b1 shl 8)
            }
        }

        /**
         * Inserts both ids into the performance console address unescaped, with the app id
         * prefixed by "android:" in the path.
         */
        fun buildPerformanceConsoleUrl(projectId: String, appId: String): String {
            return "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"
        }

        // Removes matching entries above batchSize, then every entry in [startIndex, batchSize)
        fun removeMatchingInRange(entries: MutableList<Any?>, matcher: EntryMatcher, startIndex: Int, batchSize: Int) {
            // Walks from the end so each removeAt shifts only elements already visited. The first
            // loop tests entries above index batchSize, and the entry at batchSize stays without a
            // test; the second removes indices batchSize-1 down to startIndex without a test.
            // Example: 8 entries, startIndex 2, batchSize 5: indices 7 and 6 are tested, then 4, 3
            // and 2 are removed. Needs 0 ≤ startIndex and batchSize ≤ size, or removeAt throws.
            var index = entries.size - 1
            while (index > batchSize) {
                if (matcher.apply(entries[index])) {
                    entries.removeAt(index)
                }
                index--
            }
            index = batchSize - 1
            while (index >= startIndex) {
                entries.removeAt(index)
                index--
            }
        }

        /**
         * Registers a type-1 component under the ComponentVersion class, whose factory wraps a
         * ComponentVersion built from featureName and version; it declares no dependencies.
         */
        fun createVersionComponent(featureName: String, version: String): ServiceComponent<*> {
            val provider = ComponentVersion(featureName, version)
            return ServiceComponent.builder(ComponentVersion::class.java).apply {
                type = 1
                factory = ListenerAdapter2(provider, 9)
            }.build()
        }

        /**
         * Same class and type as createVersionComponent, but declares Context as a required
         * dependency and uses a factory built from storeId and version.
         */
        fun createContextComponent(storeId: String, version: DispatchAdapter): ServiceComponent<*> {
            return ServiceComponent.builder(ComponentVersion::class.java).apply {
                type = 1
                add(ComponentDependency.required(Context::class.java))
                factory = ContextComponentFactory(storeId, version, 16)
            }.build()
        }

        val STATUS_NONE = 0

        val STATUS_PENDING = 0

        val STATUS_ACTIVE = 0

        val STATUS_DONE = 0

        val DEFAULT_MODE = 0

        val STATE_IDLE = 0

        val STATE_BUSY = 0
    }

    abstract fun build(spec: InputSpec, context: BuildContext): BuildResult
}
