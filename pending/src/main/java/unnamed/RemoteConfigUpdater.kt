/*
 * Applies a remote APM configuration JSON to stored preference keys and queues background cleanup
 * tasks for features that end up off; it also runs GraphQL network and announcement queries and
 * writes the results into local stores. The untyped fields are cast at each use to the
 * collaborator that method needs, so `prefs`, for example, acts as a configuration provider, a
 * loading-state flow or a sync-log settings holder depending on the caller, and a field holding
 * another type makes that cast throw. Each config method follows one pattern: read a JSON section,
 * write its values or defaults through the provider's editor, and on a disabled or missing section
 * reset keys and queue a task on a named executor. Email and UUID lookup keys are hashes of a
 * native prefix, the lowercased input and a native suffix, and they feed the matching-set checks.
 * `onParse` records the upload time and then disposes of the uploaded file.
 */
package unnamed

import com.instabug.library.networkv2.service.synclogs.SyncLogKeyProvider
import android.app.Application
import com.obdavex.mva.data.network.NetworkException
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.Locale

/**
 * Serves both as the `ResponseListener` for log uploads (`onParse`/`onError`) and as the
 * `NetworkRepository` behind the GraphQL fetches.
 */
class RemoteConfigUpdater : ResponseListener, NetworkRepository {
    /**
     * Cast as the network-details local source when details are saved, as the nullable
     * sanitization config in the network methods, and as the UUID string in `isUuidInMatchingSet`.
     */
    @JvmField
    var store: Any? = null

    /**
     * Cast as `ApmConfigurationProviderImpl` by every config method, as the loading-state flow
     * before details are saved, and as the sync-log settings holder in the matching-set checks.
     */
    @JvmField
    var prefs: Any? = null

    /**
     * Cast as the `ServiceDispatcher` whose target is the GraphQL client for all queries, and as
     * the email string in `isEmailInMatchingSet`.
     */
    @JvmField
    var source: Any? = null

    /**
     * Cast as the my-networks local source, whose DAO drops a network once its membership is
     * synced.
     */
    @JvmField
    var keyProvider: Any? = null

    /**
     * Cast as the discover-networks local source; its cached entries are refreshed only when they
     * already exist.
     */
    @JvmField
    var discoverStore: Any? = null

    @JvmField
    var executorProvider: Any? = null

    /**
     * Sends the membership mutation. When the response carries network details, it marks loading,
     * saves the details, patches the cached discover entry and removes the network from the
     * my-networks table. The membership status is returned whether or not details were present,
     * and it is null when the response has no membership or network.
     */
    suspend fun syncNetworkDetails(networkId: String): Any? {
        val discoverSource = discoverStore as DiscoverNetworksLocalSource
        val client = (source as ServiceDispatcher).target as GraphqlApiClient
        val response = client.mutation(NetworkMembershipMutation(networkId), null)
        val data = ResponseMapper.requireData(response)
        val details = data.membership?.network?.let { MembershipDetailsMapper.toEntity(it) }
        if (details != null) {
            (prefs as LoadingStateFlowImpl).updateState(null, LoadingState(true))
            (store as NetworkDetailsLocalSourceImpl).saveNetworkDetails(details)
            val discoverImpl = discoverSource as DiscoverNetworksLocalSourceImpl
            val entity = discoverImpl.getDiscoverNetwork(networkId)
            // Only a network already cached in discover is updated; `copy` keeps its other columns
            // and overwrites just `available` and `isMember`.
            if (entity != null) {
                val updated = entity.copy(
                    available = details.available,
                    isMember = details.isMember
                )
                (discoverImpl.dao as DiscoverNetworksDao).saveDiscoverNetwork(updated)
            }
            // The network is deleted from my-networks on every sync that returns details, whatever
            // the returned membership status is.
            val myNetworks = keyProvider as MyNetworksLocalSourceImpl
            (myNetworks.dao as MyNetworksDao).deleteNetwork(networkId)
        }
        return data.membership?.network?.membershipStatus
    }

    /**
     * Turns off UI traces and screen loading and restores the default trace limits and drop
     * thresholds: 200 per request, 1000 stored, and 250000 and 16700 for the large and small drop
     * thresholds. The in-memory `uiTraceEnabled` and `uiLoadingEnabled` flags change only when an
     * editor exists, so the cached flags and the stored keys stay in step.
     */
    fun resetUiTraces() {
        val config = prefs as ApmConfigurationProvider?
        if (config != null) {
            val impl = config as ApmConfigurationProviderImpl
            val editor = impl.editor
            if (editor != null) {
                impl.uiTraceEnabled = false
                editor.putBoolean("UI_TRACE_ENABLED", false).apply()
            }
        }

        if (config != null) {
            val impl = config as ApmConfigurationProviderImpl
            val editor = impl.editor
            if (editor != null) {
                impl.uiLoadingEnabled = false
                editor.putBoolean("UI_LOADING_ENABLED", false).apply()
            }
            if (editor != null) {
                editor.putBoolean("END_SCREEN_LOADING_ENABLED", false).apply()
            }
        }

        // A null provider ends the reset here. The limit writes use safe calls, so a missing
        // editor skips them without error.
        val impl = config as ApmConfigurationProviderImpl? ?: return
        impl.editor?.putLong("KEY_UI_TRACE_LIMIT_PER_REQUEST", 200L)?.apply()
        impl.editor?.putLong("KEY_UI_TRACE_STORE_LIMIT", 1000L)?.apply()
        impl.editor?.putFloat("UI_TRACE_LARGE_DROP_THRESHOLD", 250000f)?.apply()
        impl.editor?.putFloat("UI_TRACE_SMALL_DROP_THRESHOLD", 16700f)?.apply()
    }

    /**
     * Removes the four warm-launch keys instead of writing false, so later reads fall back to each
     * reader's default; with no editor nothing is removed.
     */
    fun clearWarmLaunchConfig() {
        val fileEditor = (prefs as ApmConfigurationProviderImpl).editor
        if (fileEditor != null) {
            fileEditor.remove("WARM_APP_LAUNCH_ENABLED").apply()
        }

        if (fileEditor != null) {
            fileEditor.remove("WARM_APP_LAUNCHES_PER_REQUEST_LIMIT").apply()
        }

        if (fileEditor != null) {
            fileEditor.remove("WARM_APP_LAUNCHES_STORE_LIMIT").apply()
        }

        if (fileEditor != null) {
            fileEditor.remove("END_WARM_APP_LAUNCH_ENABLED").apply()
        }
    }

    fun matchingEmailKey(email: String): String? {
        var suffix = ""
        val builder = StringBuilder()
        val prefix = try {
            SyncLogKeyProvider.getNativeMatchingEmailPrefix()
        } catch (e: UnsatisfiedLinkError) {
            SdkCoreLog.e("BELMETOR-Core", "Error loading native method", e)
            ""
        }
        // `append` returns the same builder, so `keyBuilder` and `builder` are one object and the
        // suffix lands after the email.
        val keyBuilder = builder.append(prefix).append(email.lowercase(Locale.getDefault()))
        try {
            suffix = SyncLogKeyProvider.getNativeMatchingEmailSuffix()
        } catch (e: UnsatisfiedLinkError) {
            SdkCoreLog.e("BELMETOR-Core", "Error loading native method", e)
        }
        return HashUtils.hash(keyBuilder.append(suffix).toString())
    }

    /**
     * Applies the "launches" section. Cold settings sit at its top level, and "hot" and "warm" are
     * nested objects. Each launch type that is disabled or missing gets a `LaunchTypeTask` for its
     * name, and when cold, hot and warm are all off, an `AppLaunchTask` is queued too. A missing
     * section logs an error, resets cold and hot to defaults, removes the warm keys and queues
     * only the `AppLaunchTask`.
     */
    fun applyLaunchesConfig(configurationsObject: JSONObject) {
        val launches = configurationsObject.optJSONObject("launches")

        if (launches != null) {
            val enabled = launches.optBoolean("enabled", false)
            val impl = prefs as ApmConfigurationProviderImpl
            val editor = impl.editor
            // The cold enabled flag is stored before the hot and warm branches, but its limits are
            // written only after them.
            editor?.putBoolean("LAUNCHES_ENABLED", enabled)?.apply()

            val hotLaunchesConfig = launches.optJSONObject("hot")
            if (hotLaunchesConfig != null) {
                val hotEnabled = hotLaunchesConfig.optBoolean("enabled", false)
                editor?.putBoolean("HOT_LAUNCHES_ENABLED", hotEnabled)?.apply()
                // A disabled hot section resets the hot keys to defaults, which rewrites
                // `HOT_LAUNCHES_ENABLED` as false, and queues the hot cleanup. An enabled one
                // stores its limits with defaults of 200 and 1000.
                if (!hotEnabled) {
                    resetHotLaunchConfig()
                    scheduleLaunchTypeTask("hot")
                } else {
                    val limit = hotLaunchesConfig.optLong("limit_per_request", 200L)
                    editor?.putLong("HOT_LAUNCHES_PER_REQUEST_LIMIT", limit)?.apply()

                    val storeLimit = hotLaunchesConfig.optLong("store_limit", 1000L)
                    editor?.putLong("HOT_LAUNCHES_STORE_LIMIT", storeLimit)?.apply()
                }
                val endEnabled = hotLaunchesConfig.optBoolean("end_api_enabled", false)
                editor?.putBoolean("END_HOT_APP_LAUNCH_ENABLED", endEnabled)?.apply()
            } else {
                // A missing hot object leaves the stored hot keys untouched but still queues the
                // hot cleanup. The final all-off check therefore reads whatever
                // `HOT_LAUNCHES_ENABLED` held before.
                scheduleLaunchTypeTask("hot")
            }

            val warmLaunchesConfig = launches.optJSONObject("warm")
            // All warm values are written even when warm is disabled; hot, by contrast, writes its
            // limits only when enabled.
            if (warmLaunchesConfig != null) {
                val warmEnabled = warmLaunchesConfig.optBoolean("enabled", false)
                val limit = warmLaunchesConfig.optLong("limit_per_request", 200L)
                val storeLimit = warmLaunchesConfig.optLong("store_limit", 1000L)
                val endEnabled = warmLaunchesConfig.optBoolean("end_api_enabled", false)
                editor?.putBoolean("WARM_APP_LAUNCH_ENABLED", warmEnabled)?.apply()
                editor?.putLong("WARM_APP_LAUNCHES_PER_REQUEST_LIMIT", limit)?.apply()
                editor?.putLong("WARM_APP_LAUNCHES_STORE_LIMIT", storeLimit)?.apply()
                editor?.putBoolean("END_WARM_APP_LAUNCH_ENABLED", endEnabled)?.apply()
                if (!warmEnabled) {
                    scheduleLaunchTypeTask("warm")
                }
            } else {
                // A missing warm object removes the warm keys and then queues the warm cleanup
                // when no preferences exist or the stored flag reads false.
                clearWarmLaunchConfig()
                val sp = impl.sharedPreferences
                if (sp == null || !sp.getBoolean("WARM_APP_LAUNCH_ENABLED", false)) {
                    scheduleLaunchTypeTask("warm")
                }
            }

            // Cold limits come from `limit_per_request` and `store_limit` on the launches object
            // itself. A disabled cold section rewrites `LAUNCHES_ENABLED` as false with the
            // default limits.
            if (!enabled) {
                resetColdLaunchConfig()
                scheduleLaunchTypeTask("cold")
            } else {
                val limit = launches.optLong("limit_per_request", 200L)
                impl.editor?.putLong("COLD_LAUNCHES_PER_REQUEST_LIMIT", limit)?.apply()

                val storeLimit = launches.optLong("store_limit", 1000L)
                impl.editor?.putLong("COLD_LAUNCHES_STORE_LIMIT", storeLimit)?.apply()
            }

            val endEnabled = launches.optBoolean("end_api_enabled", false)
            impl.editor?.putBoolean("END_COLD_APP_LAUNCH_ENABLED", endEnabled)?.apply()

            // The hot and warm flags are read back from the stored preferences, not from the JSON.
            // Example: {"enabled":false,"hot":{"enabled":false},"warm":{"enabled":false}} queues
            // the hot, warm and cold cleanups and then the `AppLaunchTask`.
            val isHotLaunchesEnabled = impl.sharedPreferences?.getBoolean("HOT_LAUNCHES_ENABLED", false) ?: false
            val isWarmLaunchesEnabled = impl.sharedPreferences?.getBoolean("WARM_APP_LAUNCH_ENABLED", false) ?: false

            // all launch types are disabled
            if (!enabled && !isHotLaunchesEnabled && !isWarmLaunchesEnabled) {
                scheduleAppLaunchTask()
            }
            return
        }
        // Reached only when "launches" is absent or is not an object.
        ApmLogger.logError("Can't parse app launches configurations, object is null.")
        resetColdLaunchConfig()
        resetHotLaunchConfig()
        clearWarmLaunchConfig()
        scheduleAppLaunchTask()
    }

    /**
     * Applies the "network" section, then decides snapshot cleanup from the stored network flag
     * and the snapshot sampling rate. When enabled, it stores limits with defaults of 200, 1000
     * and 5 attributes, and queues cleanups when GraphQL or gRPC are off. If a sanitization config
     * exists, it also updates sanitization, keywords, spans and native interception. A missing or
     * disabled section resets every flag and queues the network-logs disable task.
     */
    fun applyNetworkConfig(configurationsObject: JSONObject, apmObject: JSONObject) {
        val networkLogs = configurationsObject.optJSONObject("network")
        // Starts true and is cleared only by the sampling check below.
        var isSnapshotRateValid = true
        if (networkLogs != null) {
            val enabled = networkLogs.optBoolean("enabled", false)
            val impl = prefs as ApmConfigurationProviderImpl
            // The cached `networkEnabled` flag is updated only together with the stored key, which
            // keeps the two equal.
            if (impl.editor != null) {
                impl.networkEnabled = enabled
                impl.editor?.putBoolean("NETWORK_ENABLED", enabled)?.apply()
            }

            if (!enabled) {
                resetNetworkConfigFlags()
                scheduleNetworkLogsDisable()
            } else {
                val limit = networkLogs.optLong("limit_per_request", 200L)
                impl.editor?.putLong("NETWORK_LOGS_REQUEST_LIMIT", limit)?.apply()

                val storeLimit = networkLogs.optLong("store_limit", 1000L)
                impl.editor?.putLong("NETWORK_LOGS_CACHE_LIMIT", storeLimit)?.apply()

                val attrsCount = networkLogs.optInt("store_attributes_limit", 5)
                impl.editor?.putInt("NETWORK_LOGS_ATTRIBUTES_COUNT", attrsCount)?.apply()

                val graphql = networkLogs.optBoolean("graphql_enabled", false)
                impl.editor?.putBoolean("NETWORK_GRAPHQL_ENABLED", graphql)?.apply()
                if (!graphql) {
                    val callback = NetworkLogsCallback(22)
                    ServiceLocator.getSingleThreadExecutor("network_log_thread_executor")
                        .execute(NetworkParserTask(1, callback))
                }

                val grpc = networkLogs.optBoolean("grpc_enabled", false)
                impl.editor?.putBoolean("NETWORK_GRPC_ENABLED", grpc)?.apply()
                if (!grpc) {
                    val callback = NetworkLogsCallback(22)
                    ServiceLocator.getSingleThreadExecutor("network_log_thread_executor")
                        .execute(NetworkCacheTask(3, callback))
                }

                // Keywords sanitization
                val sanitization = store as NetworkSanitizationConfig?
                if (sanitization != null) {
                    // Sanitization defaults to on when the key is absent, unlike the other flags
                    // here, which default to false.
                    val sanitizationEnabled = networkLogs.optBoolean("sanitization_enabled", true)
                    val config = sanitization as NetworkSanitizationConfigImpl
                    val properties = NetworkSanitizationConfigImpl.properties
                    config.sanitizationEnabledDelegate.setValue(config, properties[0], sanitizationEnabled)

                    val keywordsArray = networkLogs.optJSONArray("sanitize_keys")
                    // All keywords are collected before being set, so a `JSONException` on any
                    // entry discards the partial set and installs `ExcludedKeys.excludedKeys`.
                    // Duplicates collapse in the `HashSet`, and an empty array yields an empty set
                    // rather than the defaults.
                    if (keywordsArray != null) {
                        try {
                            val keywords = HashSet<String>()
                            for (index in 0 until keywordsArray.length()) {
                                keywords.add(keywordsArray.getString(index))
                            }
                            config.sanitizeKeysDelegate.setValue(config, properties[1], keywords)
                        } catch (jSONException: JSONException) {
                            config.sanitizeKeysDelegate.setValue(config, properties[1], ExcludedKeys.excludedKeys)
                            ErrorReporter.reportError(0, "failed to parse sanitization keywords", jSONException)
                        }
                    } else {
                        config.sanitizeKeysDelegate.setValue(config, properties[1], ExcludedKeys.excludedKeys)
                    }

                    val spans = networkLogs.optBoolean("spans_enabled", false)
                    config.spansEnabledDelegate.setValue(config, properties[2], spans)
                    // Native interception is read here before it is updated at the end of this
                    // block, so this combination uses the previously stored value.
                    val spansUnderInterception =
                        (config.nativeInterceptionEnabledDelegate.getValue(config, properties[3]) as Boolean) &&
                            (config.spansEnabledDelegate.getValue(config, properties[2]) as Boolean)

                    val apmConfig = config.apmConfig
                    var networkEnabled = false
                    // The cached flag is filled from `NETWORK_ENABLED` on first use, and APM being
                    // off forces false.
                    if (apmConfig.isApmEnabled()) {
                        var cached = apmConfig.networkEnabled
                        if (cached == null) {
                            val sharedPreferences = apmConfig.sharedPreferences
                            if (sharedPreferences != null) {
                                cached = sharedPreferences.getBoolean("NETWORK_ENABLED", false)
                                apmConfig.networkEnabled = cached
                            }
                        }
                        networkEnabled = cached ?: false
                    }
                    // `&&` binds tighter than `||`, so the task is queued when network is off, or
                    // when the interception check is true and spans-under-interception is false.
                    // Example: network on, interception true, spans false queues it.
                    if (!networkEnabled || (config.interceptionCheck.evaluate() as Boolean) && !spansUnderInterception) {
                        val callback = NetworkLogsCallback(22)
                        ServiceLocator.getSingleThreadExecutor("network_log_thread_executor")
                            .execute(NetworkCacheTask(1, callback))
                    }
                    val nativeInterceptionEnabled = apmObject.optBoolean("cp_native_interception_enabled", true)
                    config.nativeInterceptionEnabledDelegate.setValue(config, properties[3], nativeInterceptionEnabled)
                }
            }
        } else {
            ApmLogger.logError("Can't parse network logs configurations, object is null.")
            resetNetworkConfigFlags()
            scheduleNetworkLogsDisable()
        }

        // Evaluated on every path, including the disabled and missing ones, because the flag was
        // just written or reset above.
        val impl = prefs as ApmConfigurationProviderImpl
        var networkEnabled = false
        if (impl.isApmEnabled()) {
            var cached = impl.networkEnabled
            // If the cached flag is null and no preferences exist, it stays null and counts as
            // false.
            if (cached == null) {
                val sharedPreferences = impl.sharedPreferences
                if (sharedPreferences != null) {
                    cached = sharedPreferences.getBoolean("NETWORK_ENABLED", false)
                    impl.networkEnabled = cached
                }
            }
            networkEnabled = cached ?: false
        }
        // Example: a rate of 0.5 with a value of 0.3 keeps the snapshot, since 0.3 <= 0.5; a value
        // of 0.7, or a rate of 0.0, clears it.
        if (networkEnabled) {
            val snapshotSettings = impl.snapshotSettings as ExcludedKeywordsSnapshotSettings
            val properties = ExcludedKeywordsSnapshotSettings.properties
            val samplingRate = snapshotSettings.rateDelegate.getValue(snapshotSettings, properties[0]) as SamplingRate?
            // the snapshot is only kept when a non-zero rate covers the sampled value
            if (samplingRate == null || samplingRate.rate == 0.0 || !(samplingRate.value <= samplingRate.rate)) {
                isSnapshotRateValid = false
            }
            // With a valid rate, only the per-request and per-sync cleanups run, each when its own
            // setting is off. The method then returns before the snapshot task.
            if (isSnapshotRateValid) {
                val requestEnabled = snapshotSettings.requestEnabledDelegate.getValue(snapshotSettings, properties[2]) as Boolean
                val perSyncEnabled = snapshotSettings.perSyncEnabledDelegate.getValue(snapshotSettings, properties[3]) as Boolean
                if (!requestEnabled) {
                    val callback = NetworkLogsCallback(22)
                    ServiceLocator.getSingleThreadExecutor("network_log_thread_executor")
                        .execute(NetworkCacheTask(2, callback))
                }
                if (!perSyncEnabled) {
                    val callback = NetworkLogsCallback(22)
                    ServiceLocator.getSingleThreadExecutor("network_log_thread_executor")
                        .execute(NetworkCacheTask(0, callback))
                }
                return
            }
        }
        // Reached when network logging or APM is off, or when the sampling check fails.
        val callback = NetworkLogsCallback(22)
        ServiceLocator.getSingleThreadExecutor("network_log_thread_executor")
            .execute(NetworkSnapshotTask(0, callback))
    }

    /**
     * Built the same way as `matchingEmailKey`, but with the native syncing prefix and suffix.
     */
    fun syncingEmailKey(email: String): String? {
        var suffix = ""
        val builder = StringBuilder()
        val prefix = try {
            SyncLogKeyProvider.getNativeSyncingEmailPrefix()
        } catch (e: UnsatisfiedLinkError) {
            SdkCoreLog.e("BELMETOR-Core", "Error loading native method", e)
            ""
        }
        val keyBuilder = builder.append(prefix).append(email.lowercase(Locale.getDefault()))
        try {
            suffix = SyncLogKeyProvider.getNativeSyncingEmailSuffix()
        } catch (e: UnsatisfiedLinkError) {
            SdkCoreLog.e("BELMETOR-Core", "Error loading native method", e)
        }
        return HashUtils.hash(keyBuilder.append(suffix).toString())
    }

    /**
     * Queues an `AppLaunchTask` with the shared launch handler on the
     * `app_launch_thread_executor`; the config paths use it when every launch type is off.
     */
    fun scheduleAppLaunchTask() {
        val handler = ServiceLocator.getAppLaunchHandler()
        ServiceLocator.getSingleThreadExecutor("app_launch_thread_executor").execute(AppLaunchTask(handler, 2))
    }

    /**
     * Logs the error; an argument that is not an `Exception` fails the cast with a
     * `ClassCastException`.
     */
    override fun onError(error: Any?) {
        SdkCoreLog.e("BELMETOR-Core", "exception", error as Exception?)
    }

    /**
     * Queues one `LaunchTypeTask` for the named type on the same executor that
     * `scheduleAppLaunchTask` uses.
     */
    fun scheduleLaunchTypeTask(launchType: String) {
        val handler = ServiceLocator.getAppLaunchHandler()
        ServiceLocator.getSingleThreadExecutor("app_launch_thread_executor")
            .execute(LaunchTypeTask(2, handler, false, launchType))
    }

    /**
     * Stores the fragment-span flag and limits (1000 stored, 200 per request by default) when
     * "fragments" is present, and writes false with those defaults when it is absent. Writes
     * happen only when preferences exist. Whenever the result is disabled, including the absent
     * case, a `FragmentSpansTask` is queued on the fragment handler's executor.
     */
    fun applyFragmentsConfig(configurationsObject: JSONObject) {
        val fragments = configurationsObject.optJSONObject("fragments")
        var enabled = false
        if (fragments != null) {
            enabled = fragments.optBoolean("enabled", false)
            val impl = prefs as ApmConfigurationProviderImpl
            if (impl.sharedPreferences != null) {
                impl.editor?.putBoolean("FRAGMENT_SPANS_ENABLED", enabled)?.apply()
            }
            val storeLimit = fragments.optInt("store_limit", 1000)
            if (impl.sharedPreferences != null) {
                impl.editor?.putInt("FRAGMENT_SPANS_STORE_LIMIT", storeLimit)?.apply()
            }
            val limitPerRequest = fragments.optInt("limit_per_request", 200)
            if (impl.sharedPreferences != null) {
                impl.editor?.putInt("FRAGMENT_SPANS_LIMIT_PER_REQUEST", limitPerRequest)?.apply()
            }
        } else {
            val impl = prefs as ApmConfigurationProviderImpl
            val sharedPreferences = impl.sharedPreferences
            val sharedPreferences1 = impl.sharedPreferences
            val editor = impl.editor
            if (sharedPreferences != null && editor != null) {
                editor.putBoolean("FRAGMENT_SPANS_ENABLED", false).apply()
            }
            if (sharedPreferences1 != null && editor != null) {
                editor.putInt("FRAGMENT_SPANS_STORE_LIMIT", 1000).apply()
            }
            if (sharedPreferences1 != null && editor != null) {
                editor.putInt("FRAGMENT_SPANS_LIMIT_PER_REQUEST", 200).apply()
            }
        }
        if (!enabled) {
            val handler = ServiceLocator.getFragmentSpansHandler()
            (handler.executor as ApmExecutor).execute(FragmentSpansTask(handler, 1))
        }
    }

    /**
     * Returns true only when `source` holds an email whose matching key is non-null and is in the
     * stored settings' email set. A null email, null settings or a null set gives false. The key
     * is recomputed for each check, and each computation repeats both native calls.
     */
    fun isEmailInMatchingSet(): Boolean {
        val email = source as String?
        if (email == null || matchingEmailKey(email) != null) {
            val settings = (prefs as SyncLogsSettingsHolder).settings
            if (settings != null) {
                val emails = settings.emails
                if (emails != null) {
                    val currentEmail = source as String?
                    if (currentEmail != null && matchingEmailKey(currentEmail) != null &&
                        emails.contains(matchingEmailKey(source as String))
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Same scheme as `matchingEmailKey`, applied to a UUID with the native matching UUID prefix
     * and suffix.
     */
    fun matchingUuidKey(uuid: String): String? {
        var suffix = ""
        val builder = StringBuilder()
        val prefix = try {
            SyncLogKeyProvider.getNativeMatchingUuidPrefix()
        } catch (e: UnsatisfiedLinkError) {
            SdkCoreLog.e("BELMETOR-Core", "Error loading native method", e)
            ""
        }
        val keyBuilder = builder.append(prefix).append(uuid.lowercase(Locale.getDefault()))
        try {
            suffix = SyncLogKeyProvider.getNativeMatchingUuidSuffix()
        } catch (e: UnsatisfiedLinkError) {
            SdkCoreLog.e("BELMETOR-Core", "Error loading native method", e)
        }
        return HashUtils.hash(keyBuilder.append(suffix).toString())
    }

    /**
     * Same scheme, with the native syncing UUID prefix and suffix.
     */
    fun syncingUuidKey(uuid: String): String? {
        var suffix = ""
        val builder = StringBuilder()
        val prefix = try {
            SyncLogKeyProvider.getNativeSyncingUuidPrefix()
        } catch (e: UnsatisfiedLinkError) {
            SdkCoreLog.e("BELMETOR-Core", "Error loading native method", e)
            ""
        }
        val keyBuilder = builder.append(prefix).append(uuid.lowercase(Locale.getDefault()))
        try {
            suffix = SyncLogKeyProvider.getNativeSyncingUuidSuffix()
        } catch (e: UnsatisfiedLinkError) {
            SdkCoreLog.e("BELMETOR-Core", "Error loading native method", e)
        }
        return HashUtils.hash(keyBuilder.append(suffix).toString())
    }

    /**
     * Receives the uploaded file path. It stamps `logs_last_uploaded_at` with the current time,
     * then deletes the file unless `CacheFileUtils` reports it as being from today. Without an
     * `Application` target on the dispatcher, the timestamp is skipped but deletion still runs.
     */
    override fun onParse(result: Any?) {
        val filePath = result as String?

        // record when logs were last uploaded
        val dispatcher = ServiceDispatcher.instance
        val context = if (dispatcher != null) dispatcher.target as Application? else null
        if (context != null) {
            val now = System.currentTimeMillis()
            val keyValueStore = CorePreferences.getPreferences(context, "instabug")
            if (keyValueStore != null) {
                val editor = keyValueStore.edit() as SecurePreferencesEditor
                editor.putLong("logs_last_uploaded_at", now)
                editor.apply()
            }
        }

        // delete the uploaded file unless it was created today
        if (filePath != null) {
            val file = File(filePath)
            if (!CacheFileUtils.isFileFromToday(file)) {
                try {
                    // A failed delete only logs a warning and returns; an exception from `delete`
                    // is logged and also ends the method.
                    if (!file.delete()) {
                        SdkCoreLog.w("BELMETOR-Core", "couldn't delete disposable file (" + file.name + ")")
                        return
                    }
                } catch (e: Exception) {
                    SdkCoreLog.e("BELMETOR-Core", "couldn't delete disposable file", e)
                }
            }
        }
    }

    /**
     * UUID counterpart of `isEmailInMatchingSet`, reading the UUID from `store` and checking the
     * settings' UUID set.
     */
    fun isUuidInMatchingSet(): Boolean {
        val uuid = store as String?
        if (uuid == null || matchingUuidKey(uuid) != null) {
            val settings = (prefs as SyncLogsSettingsHolder).settings
            if (settings != null) {
                val uuids = settings.uuids
                if (uuids != null) {
                    val currentUuid = store as String?
                    if (currentUuid != null && matchingUuidKey(currentUuid) != null &&
                        uuids.contains(matchingUuidKey(store as String))
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Queues the parser task that the network config uses when its section is disabled or missing.
     */
    fun scheduleNetworkLogsDisable() {
        val callback = NetworkLogsCallback(22)
        ServiceLocator.getSingleThreadExecutor("network_log_thread_executor").execute(NetworkParserTask(0, callback))
    }

    /**
     * Applies the "ui" section: the screen-loading flags from "screen_loading" first, then the UI
     * trace flag, then thresholds and limits. If both UI traces and screen loading end up off,
     * `resetUiTraces` overrides the values just written. A missing section logs an error and
     * resets.
     */
    fun applyUiTracesConfig(configurationsObject: JSONObject) {
        val config = prefs as ApmConfigurationProvider?
        val uiJsonObject = configurationsObject.optJSONObject("ui")
        if (uiJsonObject != null) {
            // Stays false unless "screen_loading" is present and enabled and a provider exists, so
            // a missing object counts as loading off.
            var uiLoadingEnabled = false
            val uiEnabled = uiJsonObject.optBoolean("enabled", false)
            val screenLoadingJsonObject = uiJsonObject.optJSONObject("screen_loading")
            if (screenLoadingJsonObject != null) {
                val loadingEnabled = screenLoadingJsonObject.optBoolean("enabled", false)
                val endScreenLoadingEnabled = screenLoadingJsonObject.optBoolean("end_api_enabled", false)
                if (config != null) {
                    val impl = config as ApmConfigurationProviderImpl
                    val fileEditor = impl.editor
                    if (fileEditor != null) {
                        impl.uiLoadingEnabled = loadingEnabled
                        fileEditor.putBoolean("UI_LOADING_ENABLED", loadingEnabled).apply()
                    }
                    if (fileEditor != null) {
                        fileEditor.putBoolean("END_SCREEN_LOADING_ENABLED", endScreenLoadingEnabled).apply()
                    }
                    uiLoadingEnabled = loadingEnabled
                }
            }

            // With no provider, the method returns here; the loading block was already skipped in
            // that case.
            val impl = config as ApmConfigurationProviderImpl? ?: return
            val fileEditor = impl.editor
            if (fileEditor != null) {
                impl.uiTraceEnabled = uiEnabled
                fileEditor.putBoolean("UI_TRACE_ENABLED", uiEnabled).apply()
            }

            // Example: {"enabled":false,"screen_loading":{"enabled":true}} continues and writes
            // thresholds even though `UI_TRACE_ENABLED` is false, while {"enabled":false} alone
            // resets everything.
            if (!uiEnabled && !uiLoadingEnabled) {
                resetUiTraces()
                return
            }

            // The defaults match those written by `resetUiTraces`, and each `optDouble` result is
            // narrowed to `Float` for storage.
            val smallDropThreshold = uiJsonObject.optDouble("small_drop_duration_mus", 16700.0).toFloat()
            impl.editor?.putFloat("UI_TRACE_SMALL_DROP_THRESHOLD", smallDropThreshold)?.apply()

            val largeDropThreshold = uiJsonObject.optDouble("large_drop_duration_mus", 250000.0).toFloat()
            impl.editor?.putFloat("UI_TRACE_LARGE_DROP_THRESHOLD", largeDropThreshold)?.apply()

            val limitPerRequest = uiJsonObject.optLong("limit_per_request", 200L)
            impl.editor?.putLong("KEY_UI_TRACE_LIMIT_PER_REQUEST", limitPerRequest)?.apply()

            val storeLimit = uiJsonObject.optLong("store_limit", 1000L)
            impl.editor?.putLong("KEY_UI_TRACE_STORE_LIMIT", storeLimit)?.apply()
            return
        }
        ApmLogger.logError("Can't parse ui traces configurations, object is null.")
        resetUiTraces()
    }

    /**
     * Queries announcements for a network with the given limit and an optional timestamp wrapped
     * in `OptionalInput`, maps each edge's announcement to a model and wraps them in a success
     * page. A null edge list gives an empty page and null nodes are skipped. Missing text fields
     * become empty strings, while the image passes through unchanged.
     */
    suspend fun fetchAnnouncements(limit: Int, networkId: String, timestamp: String?): Any {
        val client = (source as ServiceDispatcher).target as GraphqlApiClient
        val response = client.query(GetNetworkAnnouncementsQuery(networkId, limit, OptionalInput.of(timestamp)))
        val data = ResponseMapper.requireData(response)
        val announcementsFragment = data.network.announcements

        val announcements = ArrayList<NetworkAnnouncementModel>()
        announcementsFragment.edges?.forEach { edge ->
            val announcement = edge?.node?.announcement
            if (announcement != null) {
                announcements.add(
                    NetworkAnnouncementModel(
                        announcement.id,
                        announcement.title ?: "",
                        announcement.body ?: "",
                        announcement.createdAt ?: "",
                        announcement.author?.name ?: "",
                        announcement.image,
                        announcement.ctaLabel ?: "",
                        announcement.ctaUrl ?: ""
                    )
                )
            }
        }

        val page = AnnouncementsPage(announcements, data, null, 10)
        return SuccessResult(page)
    }

    /**
     * Saves the network details only when the query returns them. It returns nothing, so callers
     * read the saved entity from the local source.
     */
    suspend fun fetchNetworkDetails(slug: String) {
        val client = (source as ServiceDispatcher).target as GraphqlApiClient
        val response = client.query(GetNetworkByQuestIdQuery(slug))
        val data = ResponseMapper.requireData(response)
        if (data.network?.details != null) {
            val localSource = store as NetworkDetailsLocalSource
            val details = data.network?.details
            val entity = NetworkDetailsConverter.toEntity(details!!)
            (localSource as NetworkDetailsLocalSourceImpl).saveNetworkDetails(entity)
        }
    }

    /**
     * A `NetworkException` becomes null; any other exception propagates to the caller.
     */
    suspend fun fetchNetworkPolicy(slug: String): Any? {
        try {
            val client = (source as ServiceDispatcher).target as GraphqlApiClient
            val response = client.query(GetNetworkPermissionsQuery(slug))
            return ResponseMapper.requireData(response).network?.policy
        } catch (e: NetworkException) {
            return null
        }
    }

    /**
     * Each flag is true for its own feature or for `NetworkFeature.all`. Example: `pinPost` sends
     * (false, true, false), and `all` sends (true, true, true).
     */
    suspend fun fetchPostPermissions(slug: String, featureName: NetworkFeature): Any? {
        val dispatcher = source as ServiceDispatcher
        val chatAccess = featureName == NetworkFeature.chatAccess || featureName == NetworkFeature.all
        val pinPost = featureName == NetworkFeature.pinPost || featureName == NetworkFeature.all
        val postFaq = featureName == NetworkFeature.postFaq || featureName == NetworkFeature.all
        val response = (dispatcher.target as GraphqlApiClient).query(
            GetNetworkFeatureAccessQuery(
                slug,
                OptionalInput.of(chatAccess),
                OptionalInput.of(pinPost),
                OptionalInput.of(postFaq)
            )
        )
        return ResponseMapper.requireData(response).network?.featureAccess
    }

    /**
     * Maps a single announcement the same way `fetchAnnouncements` does, also carrying `isPinned`,
     * and returns null when the result has no announcement.
     */
    suspend fun fetchNetworkInfo(id: String): NetworkAnnouncementModel? {
        val client = (source as ServiceDispatcher).target as GraphqlApiClient
        val response = client.query(GetSingularAnnouncementQuery(id))
        val announcement = ResponseMapper.requireData(response).announcementResult?.announcement
        if (announcement != null) {
            return NetworkAnnouncementModel(
                announcement.id,
                announcement.title ?: "",
                announcement.body ?: "",
                announcement.createdAt ?: "",
                announcement.author?.name ?: "",
                announcement.image,
                announcement.ctaLabel ?: "",
                announcement.ctaUrl ?: "",
                announcement.isPinned
            )
        }
        return null
    }

    /**
     * Writes the cold defaults: disabled, 200 per request, 1000 stored. With no editor, nothing is
     * written.
     */
    fun resetColdLaunchConfig() {
        val impl = prefs as ApmConfigurationProviderImpl
        impl.editor?.putBoolean("LAUNCHES_ENABLED", false)?.apply()
        impl.editor?.putLong("COLD_LAUNCHES_PER_REQUEST_LIMIT", 200L)?.apply()
        impl.editor?.putLong("COLD_LAUNCHES_STORE_LIMIT", 1000L)?.apply()
    }

    /**
     * Hot counterpart; its false `HOT_LAUNCHES_ENABLED` is what the final all-off check in
     * `applyLaunchesConfig` reads.
     */
    fun resetHotLaunchConfig() {
        val impl = prefs as ApmConfigurationProviderImpl
        impl.editor?.putBoolean("HOT_LAUNCHES_ENABLED", false)?.apply()
        impl.editor?.putLong("HOT_LAUNCHES_PER_REQUEST_LIMIT", 200L)?.apply()
        impl.editor?.putLong("HOT_LAUNCHES_STORE_LIMIT", 1000L)?.apply()
    }

    suspend fun fetchNetworkWithStatus(slug: String): Pair<Boolean?, Any?> {
        return fetchNetworkWithMembership(slug)
    }

    /**
     * Loads the network by slug through the dispatcher; the second value of its pair is passed
     * back untouched. Mappable details are saved with loading marked, and the discover entry is
     * replaced only if one already exists. Returns the member flag, which is null when no network
     * came back.
     */
    suspend fun fetchNetworkWithMembership(slug: String): Pair<Boolean?, Any?> {
        val discoverSource = discoverStore as DiscoverNetworksLocalSource
        val envelope = (source as ServiceDispatcher).fetchNetworkBySlug(slug)
        val networkData = envelope.first
        val entity = networkData?.network?.let { NetworkDetailsMapper.toDetailsEntity(it) }
        if (entity != null) {
            (prefs as LoadingStateFlowImpl).updateState(null, LoadingState(true))
            (store as NetworkDetailsLocalSourceImpl).saveNetworkDetails(entity)
        }
        val discoverImpl = discoverSource as DiscoverNetworksLocalSourceImpl
        // This lookup uses the slug as its key, whereas `syncNetworkDetails` looks up by network
        // id.
        if (discoverImpl.getDiscoverNetwork(slug) != null) {
            val discoverNetworkData = networkData?.network?.let { DiscoverNetworkMapper.toEntity(it) }
            if (discoverNetworkData != null) {
                (discoverImpl.dao as DiscoverNetworksDao).saveDiscoverNetwork(discoverNetworkData)
            }
        }
        return Pair(networkData?.network?.member, envelope.second)
    }

    /**
     * Resets the network keys to the same defaults `applyNetworkConfig` falls back to. If a
     * sanitization config exists, it also restores sanitization on, the default excluded keys,
     * spans off and native interception on. The cached flag changes only when an editor is
     * present.
     */
    fun resetNetworkConfigFlags() {
        val impl = prefs as ApmConfigurationProviderImpl
        if (impl.editor != null) {
            impl.networkEnabled = false
            impl.editor?.putBoolean("NETWORK_ENABLED", false)?.apply()
        }
        impl.editor?.putLong("NETWORK_LOGS_REQUEST_LIMIT", 200L)?.apply()
        impl.editor?.putLong("NETWORK_LOGS_CACHE_LIMIT", 1000L)?.apply()
        impl.editor?.putInt("NETWORK_LOGS_ATTRIBUTES_COUNT", 5)?.apply()
        impl.editor?.putBoolean("NETWORK_GRAPHQL_ENABLED", false)?.apply()
        impl.editor?.putBoolean("NETWORK_GRPC_ENABLED", false)?.apply()

        val sanitization = store as NetworkSanitizationConfig?
        if (sanitization != null) {
            val config = sanitization as NetworkSanitizationConfigImpl
            val properties = NetworkSanitizationConfigImpl.properties
            config.sanitizationEnabledDelegate.setValue(config, properties[0], true)
            config.sanitizeKeysDelegate.setValue(config, properties[1], ExcludedKeys.excludedKeys)
            config.spansEnabledDelegate.setValue(config, properties[2], false)
            config.nativeInterceptionEnabledDelegate.setValue(config, properties[3], true)
        }
    }

    /**
     * Process-wide references held as plain mutable fields without synchronization.
     */
    companion object {
        @JvmField
        var instance: RemoteConfigUpdater? = null

        @JvmField
        var secondaryInstance: RemoteConfigUpdater? = null
    }
}
