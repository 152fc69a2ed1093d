/*
 * Acts as one multi-purpose holder: whichever constructor is used fills two untyped slots, primary
 * and secondary, and the matching methods read them back by casts. Those methods cover sync
 * listener forwarding, feature-response caching, leveled logging with forwarding, analytics bundle
 * routing, image option building and billing event logging. The companion keeps two lazily created
 * shared instances and static image helpers. Most instance methods cast the slots to the types
 * they expect, so a method only works on an instance built by the constructor that stored those
 * types. Otherwise the cast throws, or, in the billing methods, the failure is caught and logged.
 */
package unnamed

import com.instabug.library.networkv2.RequestResponse
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import coil.request.NullRequestDataException
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzhv
import com.google.android.gms.internal.play_billing.zzhx
import com.google.android.gms.internal.play_billing.zzib
import com.google.android.gms.internal.play_billing.zziq
import com.google.android.gms.internal.play_billing.zzis
import com.google.android.gms.internal.play_billing.zzja
import com.google.android.gms.internal.play_billing.zzji
import com.google.android.gms.internal.play_billing.zzjo
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao
import org.json.JSONObject

/**
 * Shared holder whose behaviour depends on [kind]; [primary] and [secondary] hold the
 * collaborators of the selected kind.
 */
class AnnouncementSettings : SyncListener, MyNetworksLocalDataSource, CacheInterface, EventSink {
    /**
     * Set by the constructors (0, 1, 3, 6, 10, 11 or 12 here, or any value through the generic
     * ones). Only toString reads it, adding a delegate description when it is 5.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First slot, whose type depends on the constructor: for example a SyncListener delegate, the
     * LogLevel threshold, announcement SharedPreferences, billing details (zzis) or the manifest
     * meta-data Bundle.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, paired with primary: for example the log tag String, the SharedPreferences
     * editor, a BillingLogTransport, a ConnectivityState, a SyncEngine or the manifest token.
     */
    @JvmField
    var secondary: Any? = null

    companion object {
        /**
         * Volatile so the unsynchronized first read in getInstance sees a fully published instance
         * that another thread created under the lock.
         */
        @Volatile
        @JvmField
        var instance: AnnouncementSettings? = null

        @JvmField
        var announcementsInstance: AnnouncementSettings? = null

        @JvmStatic
        fun getInstance(context: Context): AnnouncementSettings {
            val current = instance
            if (current == null) {
                // Re-checks inside the lock so two threads racing past the null check build only
                // one instance.
                return synchronized(AnnouncementSettings::class.java) {
                    // Using the application context means the shared instance does not keep the
                    // caller's own Context.
                    instance ?: AnnouncementSettings(context.applicationContext).also { instance = it }
                }
            }
            return current
        }

        @JvmStatic
        fun getAnnouncementsInstance(): AnnouncementSettings? {
            // There is no lock, so concurrent first calls may each build and assign an instance.
            // While no app context is available, this returns the current value, which may be
            // null.
            if (announcementsInstance == null && AppContextHolder.getContext() != null) {
                val context = AppContextHolder.getContext()
                val settings = AnnouncementSettings(10)
                val preferences = PreferencesProvider.getPreferences(context, "instabug_announcements")
                settings.primary = preferences
                // The editor is stored only when preferences were obtained, so secondary stays
                // null otherwise; the kind 10 instance is cached and returned either way.
                if (preferences != null) {
                    settings.secondary = preferences.edit()
                }
                announcementsInstance = settings
            }
            return announcementsInstance
        }

        /**
         * Chooses the drawable by failure type. A missing-data failure prefers the request's
         * fallback drawable and uses the error drawable only when no fallback resolves. Any other
         * throwable uses the error drawable directly, and the result may still be null.
         */
        @JvmStatic
        fun errorResult(request: ImageLoadRequest, th: Throwable): ErrorResult {
            val drawable = when (th) {
                is NullRequestDataException -> {
                    RequestUtils.resolveDrawable(request, request.fallbackDrawable, request.fallbackResId)
                        ?: RequestUtils.resolveDrawable(request, request.errorDrawable, request.errorResId)
                }
                else -> RequestUtils.resolveDrawable(request, request.errorDrawable, request.errorResId)
            }
            return ErrorResult(drawable, request, th)
        }

        /**
         * Every non-HARDWARE config passes. HARDWARE requires allowHardware and, for a
         * ViewBoundTarget, a view that is detached or hardware accelerated, so an attached
         * software-rendered view rejects it.
         */
        @JvmStatic
        fun isHardwareConfigAllowed(request: ImageLoadRequest, config: Bitmap.Config): Boolean {
            return when (config) {
                Bitmap.Config.HARDWARE -> {
                    if (request.allowHardware) {
                        val target = request.target
                        if (target !is ViewBoundTarget) {
                            true
                        } else {
                            val view = target.targetView()
                            !view.isAttachedToWindow || view.isHardwareAccelerated
                        }
                    } else {
                        false
                    }
                }
                else -> true
            }
        }
    }

    /**
     * Builds one zzji record from details and event and sends it through secondary, which must be
     * a BillingLogTransport. A null event sends nothing, and any failure, including a wrong slot
     * type, is logged instead of thrown.
     */
    fun logBillingEvent(event: zzhx?, details: zzis?) {
        if (event == null) {
            return
        }
        try {
            val builder = zzji.zzc()
            builder.zzn(details)
            builder.zza(event)
            val logEvent = builder.zze() as zzji
            (secondary as BillingLogTransport).send(logEvent)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Works like logBillingEvent but attaches a zzib result with zzl instead of an event.
     */
    fun logBillingResult(result: zzib?, details: zzis?) {
        if (result == null) {
            return
        }
        try {
            val builder = zzji.zzc()
            builder.zzn(details)
            builder.zzl(result)
            (secondary as BillingLogTransport).send(builder.zze() as zzji)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Pure delegation to primary, which must be a SyncListener; onStateChanged and onEvent follow
     * the same pattern.
     */
    override fun onIdle() {
        val listener = (primary as SyncListener)
        listener.onIdle()
    }

    override fun onStateChanged(state: SyncState) {
        val listener = (primary as SyncListener)
        listener.onStateChanged(state)
    }

    override fun onEvent(event: SyncEvent) {
        val listener = (this.primary as SyncListener)
        listener.onEvent(event)
    }

    /**
     * Before delegating, counts the task on the SyncEngine in secondary: priority types increment
     * priorityCount and all others increment regularCount.
     */
    override fun onTaskEvent(type: SyncType, job: SyncJob, event: SyncEvent) {
        val engine = (this.secondary as SyncEngine)
        val counters = engine.metrics.counters
        if (type.isPriority()) {
            (counters.priorityCount as Counter).increment()
        } else {
            (counters.regularCount as Counter).increment()
        }
        val listener = (this.primary as SyncListener)
        listener.onTaskEvent(type, job, event)
    }

    /**
     * The error must be a Throwable, or the cast throws before anything is logged. It is logged
     * twice and then handed to the RequestCallbacks in primary.
     */
    override fun onFailed(error: Any?) {
        val th = error as Throwable
        CoreLog.logError("BELMETOR-Core", "getAppFeatures request got error: " + th.message)
        CoreExceptionLogger.logException("Failed to cache features settings due to: " + th.message, "BELMETOR-Core", th)
        val callbacks = this.primary as RequestCallbacks
        callbacks.onFailed(th)
    }

    /**
     * Checks DEBUG against the threshold in primary before calling block, so the message string is
     * never built when debug output is suppressed; log repeats the check.
     */
    fun debugLazy(block: () -> String) {
        val level = LogLevel.DEBUG
        if (level.value > (primary as LogLevel).value) {
            return
        }
        log(level, block())
    }

    /**
     * Renders each argument with the debug formatter and joins the results with the default ", "
     * separator; error, verbose and warn do the same with their own formatter and level.
     */
    fun debug(vararg args: Any?) {
        val msg = args.joinToString(transform = LogArgFormatters.debugFormatter)
        log(
            level = LogLevel.DEBUG,
            message = msg,
        )
    }

    fun error(vararg args: Any?) {
        val msg = args.joinToString(transform = LogArgFormatters.errorFormatter)
        log(
            level = LogLevel.ERROR,
            message = msg,
        )
    }

    /**
     * Only code 200 with a non-null body reaches the callbacks and the cache. Code 304 posts a
     * not-modified event, any other code is only logged, and a null response does nothing.
     */
    override fun onSucceeded(result: Any?) {
        val requestResponse = result as RequestResponse?
        if (requestResponse != null) {
            val callbacks = this.primary as RequestCallbacks
            val responseCode = requestResponse.responseCode
            if (responseCode != 200) {
                if (responseCode != 304) {
                    CoreLog.logDebug("BELMETOR-Core", "Caught unhandled case with code ($responseCode)")
                    return
                }
                CoreLog.logDebug("BELMETOR-Core", "Features list did not get modified. Moving on...")
                CoreEventBus.post(FeaturesEvent.notModified)
                return
            }
            val responseBody = requestResponse.responseBody as String?
            if (responseBody != null) {
                CoreLog.logDebug("BELMETOR-Core", "getAppFeatures request completed")
                CoreLog.logVerbose("BELMETOR-Core", "Features response: $requestResponse")
                // Callbacks receive the raw body before caching, so a caching failure below never
                // prevents delivery.
                callbacks.onSucceeded(responseBody)
                // The body is read again for parsing. Absent keys default to ttl 0 and is_active
                // true, so a body of {} caches ttl 0 and is_active true.
                val responseBody2 = requestResponse.responseBody as String?
                var ttl = 0L
                var isActive = true
                try {
                    if (responseBody2 != null) {
                        val bodyJSON = JSONObject(responseBody2)
                        ttl = bodyJSON.optLong("ttl", 0L)
                        isActive = bodyJSON.optBoolean("is_active", true)
                    }
                    // The If-Match header value is stored as the hash only when it is present.
                    val hash = requestResponse.headers["If-Match"] as String?
                    FeaturesManager.getInstance()
                    // Caching is skipped when no FeaturesCacheStore exists, and the early return
                    // below skips it when that store's preferences are null.
                    if (FeaturesCacheStore.getInstance() != null) {
                        val preferences = FeaturesCacheStore.getInstance()!!.preferences as SharedPreferences?
                        if (preferences == null) {
                            return
                        }
                        val editor = preferences.edit()
                        val cacheJSON = JSONObject()
                        cacheJSON.put("ttl", ttl)
                        cacheJSON.put("is_active", isActive)
                        cacheJSON.put("sdk_version", "18.0.1")
                        if (hash != null) {
                            cacheJSON.put("hash", hash)
                        }
                        // Stored as one JSON string with apply(), which persists to disk
                        // asynchronously. JSON or preference errors are caught and logged without
                        // affecting the callback that already ran.
                        editor.putString("ib_features_cache", cacheJSON.toString()).apply()
                    }
                } catch (e: Exception) {
                    CoreExceptionLogger.logException("Failed to cache features settings due to: " + e.message, "BELMETOR-Core", e)
                }
            }
        }
    }

    /**
     * Nothing happens when either the threshold in primary or the level is NONE. A level is
     * visible when its value is at most the threshold's value, and ERROR and WARN are forwarded
     * even when they are not visible.
     */
    fun log(level: LogLevel, message: String) {
        val minLevel = primary as LogLevel
        if (minLevel != LogLevel.NONE && level != LogLevel.NONE) {
            val isLogVisible = level.value <= (primary as LogLevel).value
            val shouldForward = isLogVisible || level == LogLevel.ERROR || level == LogLevel.WARN
            // Among visible messages, only ERROR is printed locally, tagged with the String in
            // secondary. Visible WARN, VERBOSE and DEBUG are only forwarded, and a visible level
            // outside these four returns without forwarding.
            if (isLogVisible) {
                when (level) {
                    LogLevel.ERROR -> {
                        AndroidLog.logWithPrefix("[Error]: ", message, secondary as String)
                    }
                    LogLevel.WARN, LogLevel.VERBOSE, LogLevel.DEBUG -> {}
                    else -> return
                }
            }
            if (shouldForward) {
                when (level) {
                    LogLevel.ERROR, LogLevel.WARN, LogLevel.VERBOSE, LogLevel.DEBUG -> {
                        // View hierarchy monitoring noise is not forwarded
                        val isHierarchyNoise = message == "View Hierarchy Changed" ||
                            message == "Navigation Changed" ||
                            message.startsWith("Navigation Changed ") ||
                            message == "Starting view hierarchy monitoring" ||
                            message == "Stopped view hierarchy monitoring" ||
                            message.startsWith("[ApplicationMonitor] Window Changed") ||
                            message.contains("OnGlobalLayout Listener fired, publishing view hierarchy mutation")
                        // Prefix matches catch variants such as "Navigation Changed to X", and the
                        // layout-listener text is matched anywhere in the message. Each remaining
                        // message is dispatched as a LogTask with the constant 3.
                        if (!isHierarchyNoise) {
                            LogForwarder.dispatcher.dispatch(LogTask(level, message, 3))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun verbose(vararg args: Any?) {
        val msg = args.joinToString(transform = LogArgFormatters.verboseFormatter)
        log(
            level = LogLevel.VERBOSE,
            message = msg,
        )
    }

    /**
     * Nothing happens without a "name", and a missing "params" bundle becomes empty. Params whose
     * "_o" is "clx" go to the receiver in primary, while all others, including empty params, go to
     * secondary. A null receiver drops the event silently.
     */
    fun dispatchEvent(id: Int, bundle: Bundle) {
        val name = bundle.getString("name")
        if (name != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            val receiver: AnalyticsEventReceiver? = if ("clx" == params.getString("_o")) {
                this.primary as ClxEventReceiver?
            } else {
                this.secondary as AppEventReceiver?
            }
            receiver?.onEvent(params, name)
        }
    }

    fun createOptions(request: ImageLoadRequest, size: ImageSize): ImageOptions {
        val transformations = request.transformations
        var config = request.bitmapConfig
        // Falls back to ARGB_8888 in two cases: transformations exist and the requested config is
        // not one they accept, or HARDWARE is requested but isHardwareConfigAllowed rejects it.
        if (!transformations.isEmpty() && config !in BitmapUtils.validTransformationConfigs ||
            config == Bitmap.Config.HARDWARE && !isHardwareConfigAllowed(request, config)
        ) {
            config = Bitmap.Config.ARGB_8888
        }
        val width = size.width
        val undefined = DimensionConstants.UNDEFINED
        // Keeps the request's scale only when both dimensions are known; if either is UNDEFINED,
        // the image is fitted.
        val scale = if (width != undefined && size.height != undefined) request.scale else ImageScale.FIT
        // RGB_565 is permitted only for untransformed requests whose config is not ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        // The color space and disk cache key are left null here.
        return ImageOptions(
            request.context,
            config,
            null,
            size,
            scale,
            RequestUtils.allowInexactSize(request),
            allowRgb565,
            request.premultipliedAlpha,
            null,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy,
        )
    }

    /**
     * Returns the same options object unless network reads are enabled and the device is offline.
     * In that case it returns a copy with the network policy set to DISABLED and every other field
     * carried over.
     */
    fun resolveNetworkPolicy(options: ImageOptions): ImageOptions {
        var result = options
        val configVar = options.config
        var cacheMode = options.networkCachePolicy
        var changed = false
        if (cacheMode.readEnabled) {
            val connectivity = this.secondary as ConnectivityState
            // Locks the ConnectivityState in secondary while ensuring its registration, so the
            // online flag is read only after registration.
            val isOnline = synchronized(connectivity) {
                connectivity.ensureRegistered()
                connectivity.isOnline
            }
            if (!isOnline) {
                cacheMode = CacheMode.DISABLED
                changed = true
            }
        }
        if (changed) {
            result = ImageOptions(
                options.context,
                configVar,
                options.colorSpace,
                options.size,
                options.scale,
                options.allowInexactSize,
                options.allowRgb565,
                options.premultipliedAlpha,
                options.diskCacheKey,
                options.headers,
                options.tags,
                options.parameters,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                cacheMode,
            )
        }
        return result
    }

    fun warn(vararg args: Any?) {
        val msg = args.joinToString(transform = LogArgFormatters.warnFormatter)
        log(
            level = LogLevel.WARN,
            message = msg,
        )
    }

    /**
     * Only kind 5 gets a description naming its SyncListener delegate; other kinds use the default
     * Object string.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> {
                val helper = ToStringUtils.toStringHelper(this)
                helper.add("delegate", this.primary as SyncListener)
                helper.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Logs with whatever details are currently in primary, so codes saved earlier by
     * logEventWithCode are included.
     */
    fun logEvent(event: zzhx?) {
        try {
            logBillingEvent(event, primary as zzis?)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Writes the code into primary permanently, so every later call on this instance includes it,
     * and then logs the event.
     */
    fun logEventWithCode(event: zzhx?, code: Int) {
        try {
            val detailsBuilder = (this.primary as zzis).zzm() as zziq
            detailsBuilder.zzm(code)
            this.primary = detailsBuilder.zze() as zzis
            logEvent(event)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The code is saved into primary as in logEventWithCode. The timestamp goes only into this
     * call's copy, and a timestamp of 0 adds none.
     */
    fun logEventWithCodeAndTimestamp(event: zzhx?, code: Int, timestamp: Long) {
        try {
            val detailsBuilder = (this.primary as zzis).zzm() as zziq
            detailsBuilder.zzm(code)
            var details = detailsBuilder.zze() as zzis
            this.primary = details
            if (timestamp != 0L) {
                val timedBuilder = details.zzm() as zziq
                timedBuilder.zzo(timestamp)
                details = timedBuilder.zze() as zzis
            }
            logBillingEvent(event, details)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    fun logEventWithFlag(event: zzhx?, timestamp: Long, flag: Boolean) {
        try {
            // A null event throws here and is caught and logged, so nothing is sent. The flag is
            // set on the event's zzB() part through a zzja and put back with zzn.
            val eventBuilder = event!!.zzm() as zzhv
            val flagBuilder = event.zzB().zzm() as zzja
            flagBuilder.zza(flag)
            eventBuilder.zzn(flagBuilder)
            val updatedEvent = eventBuilder.zze() as zzhx
            val details: zzis?
            if (timestamp == 0L) {
                details = this.primary as zzis?
            } else {
                val detailsBuilder = (this.primary as zzis).zzm() as zziq
                detailsBuilder.zzo(timestamp)
                details = detailsBuilder.zze() as zzis
            }
            logBillingEvent(updatedEvent, details)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Combines logEventWithCode and logEventWithFlag. The code is saved into primary before the
     * event is touched, so it stays for later calls even if a null event then throws.
     */
    fun logEventWithCodeAndFlag(event: zzhx?, code: Int, timestamp: Long, flag: Boolean) {
        try {
            val codeBuilder = (this.primary as zzis).zzm() as zziq
            codeBuilder.zzm(code)
            this.primary = codeBuilder.zze() as zzis
            val eventBuilder = event!!.zzm() as zzhv
            val flagBuilder = event.zzB().zzm() as zzja
            flagBuilder.zza(flag)
            eventBuilder.zzn(flagBuilder)
            val updatedEvent = eventBuilder.zze() as zzhx
            val details: zzis?
            if (timestamp == 0L) {
                details = this.primary as zzis?
            } else {
                val detailsBuilder = (this.primary as zzis).zzm() as zziq
                detailsBuilder.zzo(timestamp)
                details = detailsBuilder.zze() as zzis
            }
            logBillingEvent(updatedEvent, details)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Sends a record built from the details in primary plus a zzjo detail via zzo. Unlike
     * logBillingEvent, this method does not filter out a null detail.
     */
    fun logDetailEvent(detail: zzjo?) {
        try {
            val transport = this.secondary as BillingLogTransport
            val builder = zzji.zzc()
            builder.zzn(primary as zzis?)
            builder.zzo(detail)
            transport.send(builder.zze() as zzji)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Sets only kind; both slots stay null until assigned, as getAnnouncementsInstance does.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, primary: Any?, flag: Boolean, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Takes secondary before primary, the reverse of the four-argument constructor.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Billing logger: primary holds the details and secondary a BillingLogTransport.
     */
    constructor(context: Context, details: zzis?) {
        this.kind = 12
        val transport = BillingLogTransport(0)
        try {
            // If runtime setup or transport lookup throws, the transport is marked disabled
            // instead of failing construction.
            EventTransportRuntime.initialize(context)
            transport.transport = EventTransportRuntime.getInstance()
                .newFactory(TransportDestinations.DEFAULT)
                .getTransport("PLAY_BILLING_LIBRARY", TransportEncoding("proto"), PayloadTransformer(4))
        } catch (unused: Throwable) {
            transport.disabled = true
        }
        this.secondary = transport
        this.primary = details
    }

    constructor(handle: ServiceHandle) {
        this.kind = 11
        this.primary = handle
    }

    /**
     * Manifest reader: primary holds the application meta-data Bundle and secondary the
     * application token, and either may be null.
     */
    constructor(context: Context) {
        this.kind = 0
        var token: String? = null
        val metaData = try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled.
            // A lookup failure is logged and leaves both slots null.
            context.packageManager.getApplicationInfo(context.packageName, 128).metaData
        } catch (e: Exception) {
            CoreErrorLogger.logError("Error while reading Android manifest config", "BELMETOR-Core", e)
            null
        }
        this.primary = metaData
        if (metaData != null) {
            try {
                // A missing key yields null and a read failure is logged, so secondary is null in
                // both cases.
                token = metaData.getString("com.instabug.library.application_token")
            } catch (e: Exception) {
                CoreErrorLogger.logError("Error while reading token from Android Manifest", "BELMETOR-Core", e)
            }
        }
        this.secondary = token
    }

    constructor(myNetworksDao: MyNetworksDao, pagesDao: PagesDao) {
        this.kind = 6
        this.primary = myNetworksDao
        this.secondary = pagesDao
    }

    /**
     * Connectivity helper: primary holds the context and secondary the logger.
     */
    constructor(context: Context, logger: AmplitudeLogger) {
        kind = 1
        primary = context

        secondary = logger
        // Any result other than 0 (PERMISSION_GRANTED) only logs a warning, and construction still
        // succeeds.
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != 0) {
            logger.warn("No ACCESS_NETWORK_STATE permission, offline mode is not supported. To enable, add <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" /> to your AndroidManifest.xml. Learn more at https://www.docs.developers.amplitude.com/data/sdks/android-kotlin/#offline-mode")
        }
    }

    /**
     * Delegates to the tag constructor with a fixed tag.
     */
    constructor() : this("AmplitudeEngagement")

    /**
     * Logger instance: DEBUG is the starting threshold in primary, and the tag in secondary labels
     * errors printed by log.
     */
    constructor(tag: String) {
        this.kind = 3
        this.secondary = tag
        this.primary = LogLevel.DEBUG
    }
}
