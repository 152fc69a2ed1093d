/*
 * Combines five unrelated behaviours in one class, and each constructor fixes which one through
 * kind. Kind 0 builds descriptors and registers storages against shared state. Kind 1 sets up lazy
 * objects from an AnalyticsConfig. Kind 2 reads a streamed config update feed and schedules
 * refetches. Kind 3 collects executors through setters for buildComponent, and kind 4 prepares
 * authorization request parameters. The seven Any? fields mean something different per kind, so
 * each method casts them and works only on an instance of its own kind. On any other kind a cast
 * fails.
 */
package unnamed

import android.content.Context
import android.util.Log

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.CustomTabsOptions
import com.bitmovin.analytics.api.AnalyticsConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.function.Consumer

import org.json.JSONException
import org.json.JSONObject

class RemoteConfigClient : dx9 {
    // Selects which of the combined behaviours this instance provides.
    val kind: Int
    /**
     * Kind 0 config key, kind 1 AnalyticsConfig, kind 2 listener set, kind 3 Context, kind 4 null.
     */
    var config: Any? = null
    /**
     * Kind 0 empty string, kind 1 vc0 object, kind 2 HttpURLConnection, kind 3 dg7 client, kind 4
     * callback.
     */
    var connection: Any? = null
    /**
     * Kind 0 empty string, kind 1 lazy over tg4, kind 2 jl3 handler, kind 3 callback executor,
     * kind 4 parameter map.
     */
    var settings: Any? = null
    /**
     * Kind 0 ynh shared state, kind 1 kd7 or mtb, kind 2 cl3 client, kind 3 background executor,
     * kind 4 empty HashMap.
     */
    var registry: Any? = null
    /**
     * Kind 0 caa value type, kind 1 jt4, kind 2 retry listener, kind 3 io executor, kind 4
     * CustomTabsOptions.
     */
    var options: Any? = null
    /**
     * Kind 0 baa type, which subscribe replaces; kind 1 za5; kind 2 ScheduledExecutorService; kind
     * 3 ui executor; kind 4 ql0 over the account.
     */
    var scheduler: Any? = null
    /**
     * Kind 0 lu0 builder, kind 1 lazy over dc, kind 2 Random for retry delays, kind 3 task
     * scheduler.
     */
    var extra: Any? = null

    companion object {
        @JvmStatic
        fun throwIfError(error: String?, description: String?) {
            if (error == null) {
                return
            }
            Log.e(
                "z9a",
                "Error, access denied. Check that the required Permissions are granted and that the Application has this Connection configured in Auth0 Dashboard.",
            )
            // Matched ignoring case, and the thrown code is the lowercase literal. For example,
            // ACCESS_DENIED with a null description throws access_denied with "Permissions were
            // not granted. Try again."
            if ("access_denied".equals(error, ignoreCase = true)) {
                throw AuthenticationException("access_denied", description ?: "Permissions were not granted. Try again.")
            }
            if ("unauthorized".equals(error, ignoreCase = true)) {
                throw AuthenticationException("unauthorized", description ?: "An unexpected error occurred.")
            }
            // Matched case-sensitively, and it throws the same exception as the final line.
            if ("login_required" == error) {
                throw AuthenticationException(error, description ?: "An unexpected error occurred.")
            }
            throw AuthenticationException(error, description ?: "An unexpected error occurred.")
        }
    }

    /**
     * Kind 3: every field starts null until the setters fill the ones buildComponent checks.
     */
    constructor() {
        kind = 3
    }

    constructor(
        connection: HttpURLConnection?,
        fetchHandler: jl3?,
        cacheClient: cl3?,
        listeners: LinkedHashSet<ll3>?,
        retryListener: ll3?,
        executor: ScheduledExecutorService?,
    ) {
        kind = 2
        this.connection = connection
        this.settings = fetchHandler
        this.registry = cacheClient
        this.config = listeners
        this.options = retryListener
        this.scheduler = executor
        this.extra = Random()
    }

    /**
     * Kind 4: the parameters are copied, so the caller's map is untouched, and response_type is
     * forced to code in the copy, overwriting any given value.
     */
    constructor(account: rk0, callback: boa, parameters: LinkedHashMap<String, String>, ctOptions: CustomTabsOptions) {
        kind = 4
        this.connection = callback
        this.registry = HashMap<String, String>()
        val requestParameters = parameters.toMutableMap()
        this.settings = requestParameters
        requestParameters["response_type"] = "code"
        this.scheduler = ql0(account)
        this.options = ctOptions
    }

    /**
     * Kind 0: description and detail start as empty strings, which buildQuery passes on unchanged.
     */
    constructor(configKey: String?, type: baa?, valueType: caa?, sharedState: ynh?) {
        kind = 0
        this.extra = lu0()
        this.connection = ""
        this.settings = ""
        this.config = configKey
        this.scheduler = type
        this.options = valueType
        this.registry = sharedState
    }

    /**
     * Kind 1: settings and extra are Kotlin lazies, so tg4 and dc run only on first access, for
     * extra through getDefaultConfig.
     */
    constructor(context: Context, analyticsConfig: AnalyticsConfig) {
        kind = 1

        val applicationContext = context.applicationContext
        val metadataProvider = vc0(28)

        this.config = analyticsConfig
        this.connection = metadataProvider
        this.settings = lazy(tg4(this, applicationContext, 3))

        this.registry = when {
            analyticsConfig.j -> kd7()
            else -> mtb(applicationContext)
        }

        this.options = jt4(analyticsConfig.h)
        this.scheduler = za5(17)

        this.extra = lazy(dc(analyticsConfig, context, this, 10))
    }


    /**
     * Appends the prefix, then {descriptor=, the buildQuery result and a closing brace; a null
     * prefix is appended as the text null.
     */
    fun describe(str: String?): String {
        return buildString { append(str); append("{descriptor="); append(buildQuery()); append('}') }
    }

    /**
     * Casts the kind 0 fields back and wraps the builder's a field in a new mu0, so each call
     * gives a fresh vx0 using the current scheduler value.
     */
    fun buildQuery(): vx0 {
        val configKey = config as String?
        val description = connection as String?
        val detail = settings as String?
        val type = scheduler as baa?
        val valueType = options as caa?
        val builder = extra as lu0
        val advice = mu0(builder.a)
        return vx0(configKey, description, detail, type, valueType, advice)
    }

    /**
     * The first call forces the lazy in extra; later calls return the same rh1.
     */
    fun getDefaultConfig(): rh1 = (extra as Lazy<*>).value as rh1

    /**
     * Passes each setter-filled field with its expected class to yg9.c, then wires gij(2). i, j
     * and k get factories for the io, ui and task scheduler objects. l gets an fg5 over bf7, which
     * combines those three factories with the callback executor. m gets an fg5 over an rv7 around
     * tv7.
     */
    fun buildComponent(): gij {
        val absent = fg5.c
        yg9.c(config, Context::class.java)
        yg9.c(connection, dg7::class.java)
        yg9.c(settings, Executor::class.java)
        yg9.c(registry, Executor::class.java)
        yg9.c(options, rrf::class.java)
        yg9.c(scheduler, rrf::class.java)
        yg9.c(extra, h9e::class.java)
        val context = config as Context
        val httpClient = connection as dg7
        val callbackExecutor = settings as Executor
        val backgroundExecutor = registry as Executor
        val ioExecutor = options as rrf
        val uiExecutor = scheduler as rrf
        val taskScheduler = extra as h9e
        val component = gij(2)
        rv7.a(context)
        val httpClientFactory = rv7.a(httpClient)
        rv7(httpClientFactory, 0)
        component.i = rv7.a(ioExecutor)
        component.j = rv7.a(uiExecutor)
        component.k = rv7.a(taskScheduler)
        val callbackExecutorFactory = rv7.a(callbackExecutor)
        // Reads back i, j and k, so they must be assigned before this point.
        val ioFactory = component.i as rv7
        val uiFactory = component.j as rv7
        val schedulerFactory = component.k as rv7
        val combined = bf7(ioFactory, uiFactory, schedulerFactory, callbackExecutorFactory)
        val firstProvider = fg5()
        firstProvider.b = absent
        firstProvider.a = combined
        component.l = firstProvider
        rv7.a(backgroundExecutor)
        val emptyFactory = rv7.a(tv7())
        val wrappedFactory = rv7(emptyFactory, 1)
        val secondProvider = fg5()
        secondProvider.b = absent
        secondProvider.a = wrappedFactory
        component.m = secondProvider
        return component
    }

    fun subscribe(type: baa?, consumer: Consumer<*>?): coh {
        // Must come before buildQuery, which copies scheduler into the descriptor.
        this.scheduler = type
        val descriptor = buildQuery()

        val sharedState = registry as ynh
        val list = ArrayList<ic0>()

        for ((entryKey, entryValue) in sharedState.f as Map<*, *>) {
            val key = entryKey as lug
            val value = entryValue as v0d
            for (registered in key.c.a(descriptor, sharedState.e) as List<ry0>) {
                // Registrations whose b.a is yj5.a are skipped and add nothing.
                if (yj5.a === registered.b.a) continue
                val clock = sharedState.d.a
                val sharedFlag = sharedState.g
                val source = registered.b
                val storageDescriptor = jy0.a(source, registered.d, descriptor)
                val temporality = (key.b as qve).h.i(storageDescriptor.f.f)
                val aggregator = (source.a as zk).b(descriptor, p8e.j, omc.IMMUTABLE_DATA)
                val processor = registered.c
                list.add(
                    value.a(
                        if (temporality == uk.DELTA) {
                            hc0(key, storageDescriptor, aggregator, processor, clock, sharedFlag)
                        } else {
                            bc0(key, storageDescriptor, uk.CUMULATIVE, aggregator, processor, clock, sharedFlag)
                        },
                    ) as ic0,
                )
            }
        }

        val observable = doh(descriptor, list)

        val callback = ep4(consumer, observable, 19)

        val observables = Collections.singletonList(observable)
        val registration = n12(observables, callback)
        val state = registry as ynh
        // state.c is only changed while holding state.b's monitor.
        synchronized(state.b) { state.c.add(registration) }

        return coh(registry as ynh, registration)
    }

    /**
     * Walks the same entries as subscribe, but it filters with providerState.c instead of p8e.j
     * and leaves scheduler unchanged.
     */
    fun subscribeWith(factory: y9a): m3 {
        val descriptor = buildQuery()
        val sharedState = registry as ynh
        val list = ArrayList<sij>()

        for ((entryKey, entryValue) in sharedState.f as Map<*, *>) {
            val key = entryKey as lug
            val value = entryValue as v0d
            for (registered in key.c.a(descriptor, sharedState.e) as List<ry0>) {
                if (yj5.a === registered.b.a) {
                    continue
                }
                val providerState = sharedState.d
                val clock = providerState.a
                val filter = providerState.c
                val sharedFlag = sharedState.g
                val source = registered.b
                val storageDescriptor = jy0.a(source, registered.d, descriptor)
                val metadata = key.b as qve
                val memoryMode = omc.IMMUTABLE_DATA
                val aggregator = (source.a as zk).b(descriptor, filter, memoryMode)
                val handle: u0d
                // An aggregator identical to bk5.i shares the ip5.c handle instead of getting a
                // new storage.
                if (bk5.i === aggregator) {
                    handle = ip5.c
                } else {
                    val processor = registered.c
                    // The test is the reverse of subscribe's: CUMULATIVE gives xr4, and anything
                    // else gives yr4.
                    handle = if (metadata.h.i(storageDescriptor.f.f) == uk.CUMULATIVE) {
                        xr4(storageDescriptor, aggregator, processor, clock, sharedFlag, memoryMode)
                    } else {
                        yr4(key, storageDescriptor, aggregator, processor, clock, sharedFlag)
                    }
                }
                list.add(value.a(handle) as sij)
            }
        }

        // A single result is used directly; zero or several results are wrapped in xnh.
        val combined: xel = if (list.size == 1) {
            list[0] as xel
        } else {
            xnh(list)
        }
        return factory.a(descriptor, registry as ynh, combined)
    }

    /**
     * Kind 2: at fetchAttempt 0 the listeners are notified and nothing is scheduled. Otherwise an
     * al3 built from this, the attempt and the timestamp runs on the scheduler after a delay.
     */
    fun scheduleFetch(fetchAttempt: Int, updateFetchTimestamp: Long) {
        if (fetchAttempt == 0) {
            FirebaseRemoteConfigServerException("Unable to fetch the latest version of the template.")
            notifyListeners()
            return
        }
        // nextInt(4) yields 0 to 3, so the delay is at most 3 seconds.
        val fetchDelay: Int = (extra as Random).nextInt(4)
        (scheduler as ScheduledExecutorService).schedule(al3(this, fetchAttempt, updateFetchTimestamp), fetchDelay.toLong(), TimeUnit.SECONDS)
    }

    @Throws(IOException::class)
    fun readConfigStream(inputStream: InputStream) {
        val reader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
        var accumulator = ""

        while (true) {
            val newLine = reader.readLine()

            if (newLine == null) break

            accumulator = accumulator + newLine

            // Text gathers until a line holds a closing brace. For example, 'x {"a":' then '1}'
            // gather to 'x {"a":1}', and '{"a":1}' is parsed.
            if (newLine.contains("}")) {
                // Parse config
                val startIndex = accumulator.indexOf('{')
                val endIndex = accumulator.lastIndexOf('}')
                // Without a '{' before the last '}', config is empty and the gathered text is
                // dropped.
                val config = if (startIndex >= 0 && endIndex >= 0 && startIndex < endIndex) {
                    accumulator.substring(startIndex, endIndex + 1)
                } else {
                    ""
                }
                // Cleared before parsing, so no text carries into the next message whatever the
                // outcome.
                accumulator = ""

                if (config.isEmpty()) continue

                try {
                    val configJson = JSONObject(config)

                    // A true featureDisabled calls the retry listener in options and stops
                    // reading.
                    if (configJson.has("featureDisabled") && configJson.getBoolean("featureDisabled")) {
                        (options as ll3).also {
                            FirebaseRemoteConfigServerException("The server is temporarily unavailable. Try again in a few minutes.")
                            it.a()
                        }

                        break
                    }

                    val currentListenerSize: Int
                    // Uses the same monitor as notifyListeners. With no listeners left, reading
                    // stops.
                    synchronized(this) {
                        currentListenerSize = (this.config as LinkedHashSet<*>).size
                    }
                    if (currentListenerSize == 0) break

                    if (configJson.has("latestTemplateVersionNumber")) {
                        val storedTemplateVersion: Long = (settings as jl3).h.a.getLong("last_template_version", 0L)
                        val configTemplateVersion: Long = configJson.getLong("latestTemplateVersionNumber")

                        // Only a version newer than the stored last_template_version, which
                        // defaults to 0, starts a fetch, with 3 attempts. Stored 7 against 9
                        // schedules a fetch; 9 against 9 does not.
                        if (configTemplateVersion > storedTemplateVersion) {
                            scheduleFetch(3, configTemplateVersion)
                        }
                    }
                } catch (ex: JSONException) {
                    // A malformed message notifies the listeners and is logged, and reading then
                    // goes on with later lines.
                    FirebaseRemoteConfigClientException("Unable to parse config update message.", ex.cause, 0)
                    notifyListeners()
                    Log.e("FirebaseRemoteConfig", "Unable to parse latest config update message.", ex)
                }
            }
        }
        reader.close()
        inputStream.close()
    }

    /**
     * Reads the connection's stream through readConfigStream. An IOException ends the pass, and
     * the connection is disconnected in every case.
     */
    fun fetchConfig() {
        val urlConnection = connection as HttpURLConnection
        try {
            urlConnection.inputStream.also {
                readConfigStream(it)
                it.close()
            }
        } catch (ex: IOException) {
            // A failed read simply ends this pass.
        } finally {
            urlConnection.disconnect()
        }
    }

    /**
     * Calls a() on each listener in insertion order while holding this instance's monitor.
     */
    @Synchronized
    fun notifyListeners() {
        val iterator = (config as LinkedHashSet<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ll3).a()
        }
    }

    /**
     * The setters fill the kind 3 fields. The callback executor goes to settings and the
     * background executor to registry.
     */
    fun setContext(context: Context) {
        config = context
    }

    fun setHttpClient(httpClient: dg7) {
        connection = httpClient
    }

    fun setBackgroundExecutor(backgroundExecutor: Executor) {
        registry = backgroundExecutor
    }

    fun setCallbackExecutor(callbackExecutor: Executor) {
        settings = callbackExecutor
    }

    fun setIoExecutor(ioExecutor: rrf) {
        options = ioExecutor
    }

    fun setUiExecutor(uiExecutor: rrf) {
        scheduler = uiExecutor
    }

    fun setTaskScheduler(taskScheduler: h9e) {
        extra = taskScheduler
    }

    /**
     * Only kind 0 is described, because buildQuery needs extra to hold an lu0.
     */
    override fun toString(): String = when (kind) {
        0 -> describe(RemoteConfigClient::class.java.simpleName)
        else -> super.toString()
    }
}
